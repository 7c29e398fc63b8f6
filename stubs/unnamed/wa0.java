// Stand-in for RuStore pay-sheet internals (not the real SDK): a callback to run.
package unnamed;

public interface wa0 {
    Object invoke();
}
