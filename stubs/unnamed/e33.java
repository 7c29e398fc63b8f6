// Stand-in for Jetpack Compose internals (not the real SDK): a section key.
package unnamed;

public final class e33 {
}
