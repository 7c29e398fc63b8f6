// Stand-in for RuStore billing SDK (not the real SDK): the payment errors the pay-sheet reports.
package ru.rustore.sdk.pay.model;

public class RuStorePaymentException extends RuntimeException {
    public RuStorePaymentException(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class RuStorePayInvalidActivePurchase extends RuStorePaymentException {
        // Kotlin's default-arguments constructor: bit 1 of defaults set takes the default message.
        public RuStorePayInvalidActivePurchase(String message, Throwable cause, int defaults, Object marker) {
            super((defaults & 1) != 0 ? "Invalid active purchase" : message, cause);
        }
    }

    public static final class RuStorePaymentCommonException extends RuStorePaymentException {
        public RuStorePaymentCommonException(String message) {
            super(message, null);
        }
    }
}
