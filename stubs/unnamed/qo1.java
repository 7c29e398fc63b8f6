// Stand-in for Jetpack Compose internals (not the real SDK): a content list: its items and their count.
package unnamed;

public final class qo1 {
    public Object[] d;
    public int c;
}
