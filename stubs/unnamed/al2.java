// Stand-in for Jetpack Compose internals (not the real SDK): a slots handler.
package unnamed;

public final class al2 {
    public Object n;
}
