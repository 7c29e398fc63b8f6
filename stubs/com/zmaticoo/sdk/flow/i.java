// Stand-in for the Maticoo SDK (not the real SDK): an internal flow step that a forwarded task calls (plain body).
package com.zmaticoo.sdk.flow;

import com.zmaticoo.sdk.flow.model.ComponentError;

public class i {

    public void a(String message, ComponentError error) {
    }
}
