// Stand-in for merged library internals (not the real SDK): a set of value listeners.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerGroup {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
