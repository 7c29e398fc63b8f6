// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class BindingPaymentInteractor {
    public BindingPaymentInteractor(BindingRepository bindingRepository, BindingMapper bindingMapper, SbpPaymentInteractor sbpPaymentInteractor) {
    }
}
