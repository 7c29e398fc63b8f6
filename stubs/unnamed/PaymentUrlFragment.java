// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet screen; PayLambdaDispatcher case 23 adds it as a PaymentWebFragment.
package unnamed;

public class PaymentUrlFragment extends PaymentWebFragment {
}
