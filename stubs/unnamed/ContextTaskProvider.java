// Stand-in for a dependency-injection library (not the real SDK): task provider bound to a context.
package unnamed;

import android.content.Context;

public class ContextTaskProvider {
    public final int kind;
    public final Context context;
    public final RuntimeConfig config;
    public final ExecutorHolder executor;

    public ContextTaskProvider(int kind, Context context, RuntimeConfig config, ExecutorHolder executor) {
        this.kind = kind;
        this.context = context;
        this.config = config;
        this.executor = executor;
    }
}
