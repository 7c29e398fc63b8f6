// Stand-in for AndroidX emoji2 internals (not the real SDK): helper bound to an EditText.
package unnamed;

import android.widget.EditText;

public class EditTextHelper {
    public EditTextHelper(EditText editText) {
    }
}
