// Stand-in for the Google Mobile Ads SDK (not the real SDK): the container of a native ad's views; it tracks nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.AdChoicesLogoView;

// Asset views are taken as registered; no click or impression is tracked
public class NativeAdView extends FrameLayout {

    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setStoreView(View view) {
    }

    public void setPriceView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setAdChoicesView(AdChoicesLogoView view) {
    }

    public void setMediaView(MediaView view) {
    }

    public void setImageView(View view) {
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
