// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet screen; PayLambdaDispatcher case 21 adds it as a PurchaseProductFragment.
package unnamed;

public class PurchaseStatusFragment extends PurchaseProductFragment {
}
