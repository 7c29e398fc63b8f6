// Stand-in for Jetpack Compose internals (not the real SDK): a lifecycle: its state and its observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AppLifecycle {
    public final List<CompositionWrapper> observers = new ArrayList<>();
    public LifecycleState state = LifecycleState.CREATED;

    public LifecycleState getCurrentState() {
        return state;
    }

    public void addObserver(CompositionWrapper observer) {
        observers.add(observer);
    }
}
