// Stand-in for merged library internals (not the real SDK): a finished load state.
package unnamed;

public class TerminalState extends LoadState {
}
