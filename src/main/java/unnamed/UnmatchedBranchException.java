package unnamed;

// Kotlin's NoWhenBranchMatchedException under its merged name.
public final class UnmatchedBranchException extends RuntimeException {
    // The byte and int are the compiler's marker arguments; they carry no meaning.
    public UnmatchedBranchException(byte marker, int unused) {
        super("No when-branch matched");
    }
}
