// Stand-in for Google Mobile Ads SDK internals (not the real SDK): shared services.
package unnamed;

public class AdServices {
    public static final AdServices shared = new AdServices();
    public final ServiceClock clock = new ServiceClock();
}
