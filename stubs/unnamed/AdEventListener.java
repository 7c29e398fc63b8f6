// Stand-in for the Google Mobile Ads SDK (not the real SDK): the listener of a banner's or native ad's load and events.
package unnamed;

public abstract class AdEventListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadFailure error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
