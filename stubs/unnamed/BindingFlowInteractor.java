// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class BindingFlowInteractor {
    public BindingFlowInteractor(BindingRepository bindingRepository, BindingMapper bindingMapper, BindingValidator bindingValidator, SbpPaymentInteractor sbpPaymentInteractor) {
    }
}
