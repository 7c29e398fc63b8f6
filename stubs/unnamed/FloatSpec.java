// Stand-in for Jetpack Compose internals (not the real SDK): a spring spec of damping ratio and visibility threshold.
package unnamed;

public class FloatSpec implements IndexedSpec {
    public FloatSpec(float dampingRatio, float threshold) {
    }
}
