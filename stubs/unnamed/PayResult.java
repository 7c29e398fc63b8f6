// Stand-in for RuStore pay-sheet internals (not the real SDK): the result of the pay-sheet.
package unnamed;

public class PayResult {
}
