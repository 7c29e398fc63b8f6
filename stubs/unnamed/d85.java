// Stand-in for RuStore metrics SDK internals (not the real SDK): the metrics instances.
package unnamed;

public final class d85 {
    public Object a;
}
