// Stand-in for Jetpack Compose internals (not the real SDK): a slot value.
package unnamed;

public final class el2 {
}
