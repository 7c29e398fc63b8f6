// Stand-in for AndroidX emoji2 internals (not the real SDK): helper bound to an EditText.
package unnamed;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
