// Stand-in for the Google Mobile Ads SDK (not the real SDK): a mediated interstitial ad that shows itself.
package unnamed;

import android.content.Context;

public interface v92 {

    void showAd(Context context);
}
