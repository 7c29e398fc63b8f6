// Stand-in for Jetpack Compose internals (not the real SDK): a brush compared by identity.
package unnamed;

public class StrokeBrush {
}
