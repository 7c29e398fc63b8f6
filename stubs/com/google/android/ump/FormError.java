// Stand-in for Google User Messaging Platform (not the real SDK): a consent form error, used only as a cast type.
package com.google.android.ump;

public class FormError {
}
