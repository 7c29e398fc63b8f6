// Stand-in for the Bigo Ads SDK (not the real SDK): loads an interstitial on the main looper: a fill for a non-empty slot id, a no-fill error for an empty one.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAdLoader {

    private final AdLoadListener listener;

    public InterstitialAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(String slotId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                listener.onError(() -> "No fill");
            } else {
                listener.onAdLoaded(new InterstitialAd(slotId));
            }
        });
    }
}
