// Stand-in for Jetpack Compose internals (not the real SDK): a continuation.
package unnamed;

public final class r00 {
}
