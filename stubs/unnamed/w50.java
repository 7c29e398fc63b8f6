// Stand-in for RuStore pay-sheet internals (not the real SDK): the SDK token service: its context (e) and signature source (d).
package unnamed;

public final class w50 {
    public final Object e;
    public final Object d;

    public w50(Object e, Object d) {
        this.e = e;
        this.d = d;
    }
}
