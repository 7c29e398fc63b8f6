// Stand-in for RuStore reactive internals (not the real SDK): a subject that keeps the value it was given.
package unnamed;

public final class qh3 {
    public void c(Object value) {
    }
}
