// Stand-in for Jetpack Compose internals (not the real SDK): content applied to a wrapped composition.
package unnamed;

public final class ContentLambda {
    public ContentLambda(CompositionWrapper wrapper, ComposableContent content, int kind) {
    }
}
