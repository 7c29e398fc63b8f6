// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet screen; PayLambdaDispatcher case 27 adds it as a AuthWebFragment.
package unnamed;

public class AuthFragment extends AuthWebFragment {
}
