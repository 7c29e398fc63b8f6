// Stand-in for RuStore reactive internals (not the real SDK): a subject that keeps the value it was given.
package unnamed;

public final class qh3 {
    public Object value;

    public void c(Object value) {
        this.value = value;
    }
}
