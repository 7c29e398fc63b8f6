// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet screen; PayLambdaDispatcher case 26 adds it as a PaySheetLoadingFragment.
package unnamed;

public class BindingFragment extends PaySheetLoadingFragment {
}
