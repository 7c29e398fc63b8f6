// Stand-in for the Google Mobile Ads SDK (not the real SDK): a mediated banner ad, giving its view.
package unnamed;

import android.view.View;

public interface p92 {

    View getView();
}
