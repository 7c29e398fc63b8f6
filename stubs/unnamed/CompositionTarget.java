// Stand-in for Jetpack Compose internals (not the real SDK): a composition: it keeps the content set on it.
package unnamed;

public class CompositionTarget {
    public Object content;

    public void setContent(Object content) {
        this.content = content;
    }
}
