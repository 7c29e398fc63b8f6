// Stand-in for RuStore pay-sheet internals (not the real SDK): the error for a bank link no installed app opens.
package unnamed;

public final class BankAppNotFoundError extends RuntimeException {
    public BankAppNotFoundError(String nativeSchema, String sbpSchema) {
        super("No bank app for " + nativeSchema + " / " + sbpSchema);
    }
}
