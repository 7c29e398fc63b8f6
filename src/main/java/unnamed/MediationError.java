/*
 * A mediation error with a code and an optional message. getMessage prefers the message and
 * otherwise maps the code to a fixed text. toString appends the code in parentheses.
 */
package unnamed;

/**
 * Error of the mediation: a code and a message. A null message reads as the text of the code.
 */
public class MediationError {

    public static final MediationError NOT_READY = new MediationError(1, null);
    /**
     * Shares code 1 with NOT_READY but carries its own message, so the two differ in text, not in
     * code.
     */
    public static final MediationError NOT_LOADED = new MediationError(1, "Ad not loaded");
    public static final MediationError NO_FILL = new MediationError(3, null);
    public static final MediationError TIMEOUT = new MediationError(4, null);
    public static final MediationError SHOW_FAILED = new MediationError(6, null);
    public static final MediationError NOT_INITIALIZED = new MediationError(7, null);

    public final int code;
    public final String message;

    public MediationError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public MediationError(String message) {
        this(0, message);
    }

    public String getMessage() {
        if (message != null) {
            return message;
        }
        switch (code) {
            case 1: return "Ad not ready";
            case 3: return "No fill";
            case 4: return "Timeout";
            case 6: return "Show failed";
            case 7: return "Not initialized";
            case 9: return "No internet connection";
            case 10: return "Invalid configuration";
            case 12: return "Ad already displayed";
            case 13: return "No foreground activity";
            // Codes without a case read as "Internal error" when message is null, including 0 from
            // the message-only constructor.
            default: return "Internal error";
        }
    }

    @Override
    public String toString() {
        // NO_FILL prints as "No fill (3)"; NOT_LOADED as "Ad not loaded (1)".
        return getMessage() + " (" + code + ")";
    }
}
