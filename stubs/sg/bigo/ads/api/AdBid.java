// Stand-in for the Bigo Ads SDK (not the real SDK): the bid of a loaded ad, told of a win or a loss.
package sg.bigo.ads.api;

public interface AdBid {

    double getPrice();

    void notifyWin(double price, String bidder);

    void notifyLoss(double price, String bidder, int reason);
}
