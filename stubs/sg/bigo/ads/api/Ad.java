// Stand-in for the Bigo Ads SDK (not the real SDK): a loaded Bigo ad with its bid and creative id.
package sg.bigo.ads.api;

public interface Ad {

    AdBid getBid();

    String getCreativeId();

    void destroy();
}
