// Stand-in for Jetpack Compose internals (not the real SDK): the insets state of one view: its listener and how many users it has.
package unnamed;

public final class WindowInsetsHolder {
    public final InsetsListener insetsListener = new InsetsListener();
    public int accessCount;
}
