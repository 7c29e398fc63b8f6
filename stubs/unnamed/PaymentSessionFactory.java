// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PaymentSessionFactory {
    public final SessionRepository sessionRepository;
    public final PurchaseStorage purchaseStorage;
    public final ErrorMapper errorMapper;
    public final NetworkMonitor networkMonitor;

    public PaymentSessionFactory(SessionRepository sessionRepository, PurchaseStorage purchaseStorage, ErrorMapper errorMapper, NetworkMonitor networkMonitor) {
        this.sessionRepository = sessionRepository;
        this.purchaseStorage = purchaseStorage;
        this.errorMapper = errorMapper;
        this.networkMonitor = networkMonitor;
    }
}
