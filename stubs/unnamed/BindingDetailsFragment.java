// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet screen; PayLambdaDispatcher case 24 adds it as a PaymentWaitingFragment.
package unnamed;

public class BindingDetailsFragment extends PaymentWaitingFragment {
}
