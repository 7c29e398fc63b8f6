// Stand-in for the Google Mobile Ads SDK (not the real SDK): a mediated app-open ad that shows itself.
package unnamed;

import android.content.Context;

public interface m92 {

    void showAd(Context context);
}
