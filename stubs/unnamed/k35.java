// Stand-in for RuStore pay-sheet internals (not the real SDK): a signed payload's snapshot.
package unnamed;

public final class k35 {
    public Object b;
}
