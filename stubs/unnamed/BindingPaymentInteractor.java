// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class BindingPaymentInteractor {
    public final BindingRepository bindingRepository;
    public final BindingMapper bindingMapper;
    public final SbpPaymentInteractor sbpPaymentInteractor;

    public BindingPaymentInteractor(BindingRepository bindingRepository, BindingMapper bindingMapper, SbpPaymentInteractor sbpPaymentInteractor) {
        this.bindingRepository = bindingRepository;
        this.bindingMapper = bindingMapper;
        this.sbpPaymentInteractor = sbpPaymentInteractor;
    }
}
