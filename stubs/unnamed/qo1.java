// Stand-in for Jetpack Compose internals (not the real SDK): a content list: its items and their count.
package unnamed;

public final class qo1 {
    public final Object[] d;
    public final int c;

    public qo1(Object[] d, int c) {
        this.d = d;
        this.c = c;
    }
}
