// Stand-in for RuStore metrics SDK internals (not the real SDK): a metrics event.
package unnamed;

public final class yc2 {
    public final String name;
    public final Object value;

    public yc2(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
