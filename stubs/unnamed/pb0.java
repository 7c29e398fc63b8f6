// Stand-in for Jetpack Compose internals (not the real SDK): an action run on each item.
package unnamed;

public interface pb0 {
    void r(Object item);
}
