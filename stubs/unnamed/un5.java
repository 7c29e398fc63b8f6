// Stand-in for RuStore metrics SDK internals (not the real SDK): the metrics event handler: its storage (c), settings (d) and whether the flusher is set up (a).
package unnamed;

public final class un5 {
    public final Object c;
    public final Object d;
    public boolean a;

    public un5(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
