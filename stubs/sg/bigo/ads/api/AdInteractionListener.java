// Stand-in for the Bigo Ads SDK (not the real SDK): events of a shown ad.
package sg.bigo.ads.api;

public interface AdInteractionListener {

    void onAdImpression();

    void onAdClosed();
}
