// Stand-in for the Bigo Ads SDK (not the real SDK): receives the result of a Bigo ad load.
package sg.bigo.ads.api;

public interface AdLoadListener {

    void onAdLoaded(Ad ad);

    void onError(AdError error);
}
