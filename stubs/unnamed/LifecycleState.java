// Stand-in for Jetpack Compose internals (not the real SDK): a lifecycle state.
package unnamed;

public enum LifecycleState {
    CREATED
}
