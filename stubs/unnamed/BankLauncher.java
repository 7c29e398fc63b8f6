// Stand-in for RuStore pay-sheet internals (not the real SDK): opens bank apps through the navigator.
package unnamed;

public final class BankLauncher {
    public final FragmentNavigator navigator;

    public BankLauncher(FragmentNavigator navigator) {
        this.navigator = navigator;
    }
}
