// Stand-in for RuStore pay-sheet internals (not the real SDK): the waiting screen while loading.
package unnamed;

public final class WaitingLoadingState extends WaitingViewState {
}
