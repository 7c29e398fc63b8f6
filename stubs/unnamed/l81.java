// Stand-in for Jetpack Compose internals (not the real SDK): a state read.
package unnamed;

public interface l81 {
    Object a();
}
