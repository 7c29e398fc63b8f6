// Stand-in for RuStore pay-sheet internals (not the real SDK): what the waiting screen shows.
package unnamed;

public abstract class WaitingViewState {
}
