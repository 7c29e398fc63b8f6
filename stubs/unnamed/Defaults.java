// Stand-in for RuStore pay-sheet internals (not the real SDK): a defaults object read for its loading.
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
