// Stand-in for Jetpack Compose internals (not the real SDK): content applied to a wrapped composition.
package unnamed;

public final class ContentLambda {
    public final CompositionWrapper wrapper;
    public final ComposableContent content;
    public final int kind;

    public ContentLambda(CompositionWrapper wrapper, ComposableContent content, int kind) {
        this.wrapper = wrapper;
        this.content = content;
        this.kind = kind;
    }
}
