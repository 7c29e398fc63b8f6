// Stand-in for Jetpack Compose internals (not the real SDK): a composition (the content set on it is dropped).
package unnamed;

public class CompositionTarget {
    public void setContent(Object content) {
    }
}
