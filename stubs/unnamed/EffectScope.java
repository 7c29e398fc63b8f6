// Stand-in for Jetpack Compose internals (not the real SDK): the scope of a disposable effect.
package unnamed;

public final class EffectScope {
}
