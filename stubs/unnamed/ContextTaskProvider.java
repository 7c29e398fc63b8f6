// Stand-in for a dependency-injection library (not the real SDK): task provider bound to a context.
package unnamed;

import android.content.Context;

public class ContextTaskProvider {
    public ContextTaskProvider(int kind, Context context, RuntimeConfig config, ExecutorHolder executor) {
    }
}
