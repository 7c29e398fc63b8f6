// Stand-in for RuStore metrics SDK internals (not the real SDK): the error of a metrics storage step.
package unnamed;

public final class zc2 extends RuntimeException {
    public zc2(String message, Throwable cause) {
        super(message, cause);
    }
}
