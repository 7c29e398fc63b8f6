// Stand-in for Jetpack Compose internals (not the real SDK): releases one user of a view's insets.
package unnamed;

public final class InsetsDisposable {
    public InsetsDisposable(int kind, Object holder, Object view) {
    }
}
