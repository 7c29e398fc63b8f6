/*
 * Holds the app's view for each native asset. getClickableViews gathers the text, icon and rating
 * views that MediationNativeAd.onRenderedInView makes clickable. The AdChoices and media views are
 * left out, so their click handling is not replaced.
 */
package com.velvovik.sdk.nativead;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** The asset views of one native ad layout, as the app registered them. */
public class NativeAdViewHolder implements NativeAdViewBinder {

    public View headlineView;
    public View bodyView;
    public View callToActionView;
    public View iconView;
    public View advertiserView;
    public View storeView;
    public View priceView;
    public View starRatingView;
    public ViewGroup adChoicesView;
    public CASMediaView mediaView;

    public View getHeadlineView() {
        return headlineView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public View getStoreView() {
        return storeView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public ViewGroup getAdChoicesView() {
        return adChoicesView;
    }

    public CASMediaView getMediaView() {
        return mediaView;
    }

    /** The asset views a click on which opens the ad. */
    public ArrayList<View> getClickableViews() {
        // A new list on each call, holding the set views in a fixed order with nulls skipped. For
        // example, with only iconView and headlineView set, the result is [headlineView,
        // iconView].
        ArrayList<View> views = new ArrayList<>();
        for (View view : new View[]{headlineView, bodyView, callToActionView, iconView,
                advertiserView, storeView, priceView, starRatingView}) {
            if (view != null) {
                views.add(view);
            }
        }
        return views;
    }
}
