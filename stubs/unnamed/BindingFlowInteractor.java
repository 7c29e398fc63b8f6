// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class BindingFlowInteractor {
    public final BindingRepository bindingRepository;
    public final BindingMapper bindingMapper;
    public final BindingValidator bindingValidator;
    public final SbpPaymentInteractor sbpPaymentInteractor;

    public BindingFlowInteractor(BindingRepository bindingRepository, BindingMapper bindingMapper, BindingValidator bindingValidator, SbpPaymentInteractor sbpPaymentInteractor) {
        this.bindingRepository = bindingRepository;
        this.bindingMapper = bindingMapper;
        this.bindingValidator = bindingValidator;
        this.sbpPaymentInteractor = sbpPaymentInteractor;
    }
}
