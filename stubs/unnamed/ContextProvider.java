// Stand-in for merged library internals (not the real SDK): provides a Context.
package unnamed;

import android.content.Context;

public class ContextProvider {
    public ContextProvider(Context context) {
    }
}
