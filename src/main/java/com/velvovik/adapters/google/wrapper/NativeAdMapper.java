/*
 * Builds a wh2 from an AdBridge whose ad is a MediationNativeAd, copying text assets, rating,
 * icon, media aspect ratio, video flag and media view into inherited fields.
 */
package com.velvovik.adapters.google.wrapper;

import android.app.Application;
import android.view.View;

import com.velvovik.mediation.MediationNativeAd;

import unnamed.wh2;

public final class NativeAdMapper extends wh2 {
    public NativeAdMapper(Application context, AdBridge bridge) {
        // Copy the available native assets into the mapper
        MediationNativeAd ad = (MediationNativeAd) bridge.ad;
        String headline = ad.getHeadline();
        // Each asset is assigned only when its getter returns non-null, so a missing asset leaves
        // that field as it was.
        if (headline != null) {
            c = headline;
        }
        String advertiser = ad.getAdvertiser();
        if (advertiser != null) {
            g = advertiser;
        }
        String body = ad.getBody();
        if (body != null) {
            d = body;
        }
        String callToAction = ad.getCallToAction();
        if (callToAction != null) {
            f = callToAction;
        }
        String price = ad.getPrice();
        if (price != null) {
            j = price;
        }
        Number rating = ad.getStarRating();
        if (rating != null) {
            h = rating.doubleValue();
        }
        String store = ad.getStore();
        if (store != null) {
            i = store;
        }
        // An icon is made when either a URI or a drawable exists; the other one may be null inside
        // the NativeImage.
        if (ad.getIconUri() != null || ad.getIcon() != null) {
            e = new NativeImage(ad.getIconUri(), ad.getIcon());
        }
        n = true;
        m = true;
        o = ad.getMediaContentAspectRatio();
        l = ad.getHasVideoContent();
        // NativeAdWrapper caches the view it creates here, so this is the same view it later binds
        // in onRenderedInView.
        View mediaView = ad.createMediaContentView(context);
        if (mediaView != null) {
            k = mediaView;
        }
    }
}
