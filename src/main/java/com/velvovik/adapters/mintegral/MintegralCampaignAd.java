package com.velvovik.adapters.mintegral;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.mediation.core.NativeLoadCallback;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.OnImageLoadListener;

/**
 * A loaded Mintegral native campaign. The load is reported once its images are in: the icon
 * first, then the media image when it still has none.
 */
public final class MintegralCampaignAd extends MediationNativeAd implements OnImageLoadListener {

    public final Campaign campaign;
    public NativeLoadCallback loadCallback;
    // The handler that loaded the campaign; released with the ad
    public MBNativeHandler nativeHandler;
    public MBBidNativeHandler bidHandler;

    public MintegralCampaignAd(Campaign campaign, NativeLoadCallback callback, MBNativeHandler nativeHandler,
            MBBidNativeHandler bidHandler) {
        this.campaign = campaign;
        this.loadCallback = callback;
        this.nativeHandler = nativeHandler;
        this.bidHandler = bidHandler;
        setHeadline(campaign.getAppName());
        setBody(campaign.getAppDesc());
        setCallToAction(campaign.getAdCall());
        String iconUrl = campaign.getIconUrl();
        if (iconUrl != null && !iconUrl.isEmpty()) setIconUri(Uri.parse(iconUrl));
        String imageUrl = campaign.getImageUrl();
        if (imageUrl != null && !imageUrl.isEmpty()) setMediaImageUri(Uri.parse(imageUrl));
    }

    /** kind 0: the icon arrived, 1: the media image arrived, 2: nothing was to be fetched. */
    @Override
    public void loadSuccess(Drawable image, int kind) {
        if (kind == 0) {
            if (image != null) setIcon(image);
            if (getMediaImageUri() != null && getMediaImage() == null) {
                campaign.loadImageUrlAsyncWithBlock(this);
                return;
            }
        } else if (kind == 1 && image != null) {
            setMediaImage(image);
        }
        NativeLoadCallback callback = loadCallback;
        loadCallback = null;
        if (callback != null) ((ContentAd) callback).onLoaded(this, null);
    }

    @Override
    public void destroy() {
        super.destroy();
        loadCallback = null;
        if (nativeHandler != null) nativeHandler.release();
        nativeHandler = null;
        if (bidHandler != null) bidHandler.bidRelease();
        bidHandler = null;
    }
}
