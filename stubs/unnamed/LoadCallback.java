// Stand-in for the Google Mobile Ads SDK (not the real SDK): the load callback of a full-screen ad.
package unnamed;

public abstract class LoadCallback {

    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadFailure error);
}
