// Stand-in for Google Mobile Ads SDK internals (not the real SDK): a clock.
package unnamed;

public class ServiceClock {
}
