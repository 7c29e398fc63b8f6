/*
 * Callbacks a banner container's listener gets on load, failure, click and presentation, each
 * passed the container concerned.
 */
package unnamed;

import com.velvovik.internal.content.AdSession;

/** The app's listener of a banner container. */
public interface BannerViewListener {

    void onAdViewLoaded(BannerContainer view);

    void onAdViewFailed(BannerContainer view, MediationError error);

    void onAdViewClicked(BannerContainer view);

    void onAdViewPresented(BannerContainer view, AdSession session);
}
