// Stand-in for RuStore pay-sheet internals (not the real SDK): the code of a payment status (the response carries it).
package unnamed;

public final class PaymentStatusCodes {
    public static int of(int status) {
        return status;
    }
}
