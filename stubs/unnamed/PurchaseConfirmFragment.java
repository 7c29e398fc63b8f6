// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet screen; PayLambdaDispatcher case 25 adds it as a PaymentMethodsFragment.
package unnamed;

public class PurchaseConfirmFragment extends PaymentMethodsFragment {
}
