// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet screen; PayLambdaDispatcher case 5 adds it as a BankSelectionFragment.
package unnamed;

public class PurchaseResultFragment extends BankSelectionFragment {
}
