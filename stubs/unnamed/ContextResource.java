// Stand-in for merged library internals (not the real SDK): builds the event tracker for a context.
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public class ContextResource implements Function0 {
    public ContextResource(Context context, int kind) {
    }

    @Override
    public Object invoke() {
        return new EventTracker();
    }
}
