// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class RouterInteractor {
    public final FragmentNavigator fragmentNavigator;

    public RouterInteractor(FragmentNavigator fragmentNavigator) {
        this.fragmentNavigator = fragmentNavigator;
    }
}
