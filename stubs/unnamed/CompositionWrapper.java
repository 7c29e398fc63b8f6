// Stand-in for Jetpack Compose internals (not the real SDK): a composition tied to a lifecycle.
package unnamed;

public final class CompositionWrapper {
    public CompositionTarget original;
    public boolean disposed;
    public ComposableContent lastContent;
    public AppLifecycle addedLifecycle;
}
