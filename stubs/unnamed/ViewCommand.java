// Stand-in for Material Components internals (not the real SDK): an accessibility action on a view.
package unnamed;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
