// Stand-in for RuStore pay-sheet internals (not the real SDK): a preferences datastore name.
package unnamed;

public final class ru2 {
    public final String a;

    public ru2(String a) {
        this.a = a;
    }
}
