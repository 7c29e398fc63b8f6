// Stand-in for the Google Mobile Ads SDK (not the real SDK): the listener of an ad's paid events.
package unnamed;

public interface PaidEventListener {

    void onPaidEvent(RevenueValue value);
}
