package unnamed;

/** The result of an SDK initialization, as told to the init listeners. */
public final class InitConfig {

    public final MediationError error;
    public final AdManager manager;
    public final String countryCode;
    public final boolean consentRequired;
    public final int flowStatus;

    public InitConfig(MediationError error, AdManager manager, String countryCode, boolean consentRequired, int flowStatus) {
        this.error = error;
        this.manager = manager;
        this.countryCode = countryCode;
        this.consentRequired = consentRequired;
        this.flowStatus = flowStatus;
    }
}
