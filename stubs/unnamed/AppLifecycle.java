// Stand-in for Jetpack Compose internals (not the real SDK): a lifecycle: its state (observers are not kept).
package unnamed;

public class AppLifecycle {
    public LifecycleState state = LifecycleState.CREATED;

    public LifecycleState getCurrentState() {
        return state;
    }

    public void addObserver(CompositionWrapper observer) {
    }
}
