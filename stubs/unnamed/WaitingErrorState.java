// Stand-in for RuStore pay-sheet internals (not the real SDK): the waiting screen after an error.
package unnamed;

public final class WaitingErrorState extends WaitingViewState {
}
