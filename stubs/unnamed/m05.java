// Stand-in for RuStore metrics SDK internals (not the real SDK): an SDK info holder.
package unnamed;

public final class m05 {
    public Object a;
}
