// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet screen; PayLambdaDispatcher case 20 adds it as a PaymentErrorFragment.
package unnamed;

public class PurchaseFragment extends PaymentErrorFragment {
}
