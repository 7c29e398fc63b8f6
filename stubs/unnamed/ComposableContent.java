// Stand-in for Jetpack Compose internals (not the real SDK): a piece of composable content.
package unnamed;

public class ComposableContent {
}
