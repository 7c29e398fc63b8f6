// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PaymentInteractor {
    public final InvoiceRepository invoiceRepository;

    public PaymentInteractor(PurchaseStateRepository purchaseStateRepository, ProductRepository productRepository, InvoiceRepository invoiceRepository, UserRepository userRepository, OrderRepository orderRepository, SubscriptionRepository subscriptionRepository, PaymentMethodRepository paymentMethodRepository) {
        this.invoiceRepository = invoiceRepository;
    }
}
