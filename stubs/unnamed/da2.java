// Stand-in for the Google Mobile Ads SDK (not the real SDK): a mediated rewarded ad that shows itself.
package unnamed;

import android.content.Context;

public interface da2 {

    void showAd(Context context);
}
