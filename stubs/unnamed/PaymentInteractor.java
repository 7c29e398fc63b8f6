// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PaymentInteractor {
    public final PurchaseStateRepository purchaseStateRepository;
    public final ProductRepository productRepository;
    public final InvoiceRepository invoiceRepository;
    public final UserRepository userRepository;
    public final OrderRepository orderRepository;
    public final SubscriptionRepository subscriptionRepository;
    public final PaymentMethodRepository paymentMethodRepository;

    public PaymentInteractor(PurchaseStateRepository purchaseStateRepository, ProductRepository productRepository, InvoiceRepository invoiceRepository, UserRepository userRepository, OrderRepository orderRepository, SubscriptionRepository subscriptionRepository, PaymentMethodRepository paymentMethodRepository) {
        this.purchaseStateRepository = purchaseStateRepository;
        this.productRepository = productRepository;
        this.invoiceRepository = invoiceRepository;
        this.userRepository = userRepository;
        this.orderRepository = orderRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.paymentMethodRepository = paymentMethodRepository;
    }
}
