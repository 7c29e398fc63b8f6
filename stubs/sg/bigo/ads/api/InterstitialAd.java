// Stand-in for the Bigo Ads SDK (not the real SDK): a loaded interstitial carrying its slot id and a bid of price 1.0; show reports the impression, then the close, on the main looper.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final String slotId;
    private AdInteractionListener listener;
    private final AdBid bid = new AdBid() {
        @Override
        public double getPrice() {
            return 1.0;
        }

        @Override
        public void notifyWin(double price, String bidder) {
        }

        @Override
        public void notifyLoss(double price, String bidder, int reason) {
        }
    };

    InterstitialAd(String slotId) {
        this.slotId = slotId;
    }

    @Override
    public AdBid getBid() {
        return bid;
    }

    @Override
    public String getCreativeId() {
        return "bigo-" + slotId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void show() {
        AdInteractionListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                current.onAdImpression();
                current.onAdClosed();
            });
        }
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
