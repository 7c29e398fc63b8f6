// Stand-in for the Google Mobile Ads SDK (not the real SDK): carries a paid-event listener to the remote ad.
package unnamed;

public class PaidEventListenerProxy {

    public final PaidEventListener listener;

    public PaidEventListenerProxy(PaidEventListener listener) {
        this.listener = listener;
    }
}
