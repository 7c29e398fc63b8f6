// Stand-in for Jetpack Compose internals (not the real SDK): a condition to evaluate.
package unnamed;

public interface ya {
    Object invoke();
}
