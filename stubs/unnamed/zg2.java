// Stand-in for Jetpack Compose internals (not the real SDK): a mutable state value.
package unnamed;

public class zg2 {
    public Object value;
}
