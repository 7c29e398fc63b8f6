// Stand-in for merged library internals (not the real SDK): holds a Context.
package unnamed;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
