// Stand-in for Jetpack Compose internals (not the real SDK): a node, always attached here.
package unnamed;

public class LifecycleEntry {
    public boolean isActive() {
        return true;
    }
}
