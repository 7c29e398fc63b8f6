// Stand-in for Jetpack Compose internals (not the real SDK): releases one user of a view's insets.
package unnamed;

public final class InsetsDisposable {
    public final int kind;
    public final Object holder;
    public final Object view;

    public InsetsDisposable(int kind, Object holder, Object view) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
    }
}
