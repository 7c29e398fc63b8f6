// Stand-in for the Google Mobile Ads SDK (not the real SDK): the callback of a full-screen ad's show.
package unnamed;

public abstract class ScreenContentCallback {

    public abstract void onAdClicked();

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdErrorInfo error);

    public abstract void onAdImpression();

    public abstract void onAdShowedFullScreenContent();
}
