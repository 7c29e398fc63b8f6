// Stand-in for the Google Mobile Ads SDK (not the real SDK): the base banner view, holding its ad listener.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {

    AdEventListener listener;

    public AdViewBase(Context context) {
        super(context);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public AdEventListener getAdListener() {
        return listener;
    }

    public void destroy() {
        removeAllViews();
    }
}
