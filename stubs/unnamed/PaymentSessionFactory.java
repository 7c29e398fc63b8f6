// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PaymentSessionFactory {
    public PaymentSessionFactory(SessionRepository sessionRepository, PurchaseStorage purchaseStorage, ErrorMapper errorMapper, NetworkMonitor networkMonitor) {
    }
}
