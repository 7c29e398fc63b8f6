package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.banner.BannerView;
import com.velvovik.sdk.AdImpressionListener;

/** The app's banner view: shows the banners of one manager id and refreshes them while visible. */
public class BannerContainer extends FrameLayout {

    public final BannerView controller;

    public BannerContainer(Context context, String managerId, AdSize size) {
        super(context);
        controller = new BannerView(context, this, managerId);
        setAdSize(size);
    }

    /** From a layout: loads for the manager id the SDK was initialised with, in BANNER size until set. */
    public BannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new BannerView(context, this, "");
    }

    public void setAdSize(AdSize size) {
        ((BannerAd2) controller.adContent).setSize(size);
    }

    public void setListener(BannerViewListener listener) {
        controller.listener = listener;
    }

    public void setImpressionListener(AdImpressionListener listener) {
        controller.adListener = listener;
    }

    /** Seconds between refreshes; below 1 none, -1 the SDK's default. */
    public void setRefreshInterval(int seconds) {
        controller.refreshIntervalSec = seconds;
    }

    public void loadAd() {
        controller.loadAd(1);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            controller.refreshTimer.start(controller);
        } else {
            controller.refreshTimer.stop();
        }
    }

    /** Takes the banner down for good. */
    public void destroy() {
        controller.destroy(true);
    }
}
