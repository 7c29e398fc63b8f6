// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK callback an adapter reports its ad's events to.
package unnamed;

public interface AdEventCallback {

    void reportAdImpression();

    void reportAdClicked();

    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(AdErrorInfo error);
}
