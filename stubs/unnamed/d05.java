// Stand-in for RuStore pay-sheet internals (not the real SDK): a link in the discount state chain (a) ending in the discount selection (f).
package unnamed;

public final class d05 {
    public d05 a;
    public Object f;
}
