/*
 * Base of a network's native ad: it holds the assets filled in through the setters, builds the
 * AdChoices and media views, and wires the app's views to the ad. onRenderedInView routes clicks
 * on the holder's asset views to onClick and starts impression tracking on the container;
 * onDetachFromView undoes both. Clicks and impressions reach the app only through the listener
 * kept in MediationBase.
 */
package com.velvovik.mediation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.sdk.nativead.NativeAdViewBinder;
import com.velvovik.sdk.nativead.NativeAdViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.DecodeOptions;
import unnamed.ImageDisplay;
import unnamed.ImageLoadTask;
import unnamed.ImageRequest;

/** A native ad: its assets, its views and its clicks. */
public abstract class MediationNativeAd extends MediationBase implements View.OnClickListener {

    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String store;
    public String price;
    public String adLabel;
    /**
     * Boxed, like reviewCount and hasAdChoices, so it can be null, unlike the primitive fields,
     * which default to 0 or false.
     */
    public Double starRating;
    public Integer reviewCount;
    public Drawable icon;
    public Uri iconUri;
    public Drawable mediaImage;
    public Uri mediaImageUri;
    public float mediaContentAspectRatio;
    public int mediaContentHeightRequired;
    public boolean hasMediaContent;
    public boolean hasVideoContent;
    public Boolean hasAdChoices;
    /**
     * The views given to the latest overrideClickHandling; null before it and after detach.
     */
    public List<View> clickViews;

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAdLabel() {
        return adLabel;
    }

    public void setAdLabel(String adLabel) {
        this.adLabel = adLabel;
    }

    public Double getStarRating() {
        return starRating;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public Integer getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Uri getIconUri() {
        return iconUri;
    }

    public void setIconUri(Uri iconUri) {
        this.iconUri = iconUri;
    }

    public Drawable getMediaImage() {
        return mediaImage;
    }

    public void setMediaImage(Drawable mediaImage) {
        this.mediaImage = mediaImage;
    }

    public Uri getMediaImageUri() {
        return mediaImageUri;
    }

    public void setMediaImageUri(Uri mediaImageUri) {
        this.mediaImageUri = mediaImageUri;
    }

    public float getMediaContentAspectRatio() {
        return mediaContentAspectRatio;
    }

    public void setMediaContentAspectRatio(float ratio) {
        this.mediaContentAspectRatio = ratio;
    }

    public int getMediaContentHeightRequired() {
        return mediaContentHeightRequired;
    }

    public void setMediaContentHeightRequired(int height) {
        this.mediaContentHeightRequired = height;
    }

    public boolean getHasMediaContent() {
        return hasMediaContent;
    }

    public void setHasMediaContent(boolean hasMediaContent) {
        this.hasMediaContent = hasMediaContent;
    }

    public boolean getHasVideoContent() {
        return hasVideoContent;
    }

    public void setHasVideoContent(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public Boolean getHasAdChoices() {
        return hasAdChoices;
    }

    public void setHasAdChoices(Boolean hasAdChoices) {
        this.hasAdChoices = hasAdChoices;
    }

    /** The network's AdChoices view; none by default. */
    public View createAdChoicesContentView(Context context) {
        return null;
    }

    /** A small "i" that opens the privacy page. */
    public View createAdChoicesContent(Context context, String privacyUrl) {
        // The label is a plain gray "i". Its click opens privacyUrl through the shared
        // ContextService, from the current activity or else from the application.
        TextView view = new TextView(context);
        view.setText("i");
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> Logger.contextService.openUrl(privacyUrl));
        return view;
    }

    /** The media image in an ImageView. */
    public View createMediaContentView(Context context) {
        // CENTER_INSIDE scales a larger image down to fit and leaves a smaller one at its own
        // size.
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A drawable wins over a URI; with neither, the ImageView stays empty.
        if (mediaImage != null) {
            view.setImageDrawable(mediaImage);
        } else if (mediaImageUri != null) {
            String scheme = mediaImageUri.getScheme();
            // Only http and https go to the asynchronous loader, whose failure callback here only
            // logs the URL.
            if ("http".equals(scheme) || "https".equals(scheme)) {
                // A web image is loaded on the worker and shown once decoded (ActionRunnable 14, 19).
                new ImageLoadTask(ImageLoadTask.HTTP, new ImageDisplay(context),
                        request -> Logger.log(5, this, "Media image not loaded: " + request.url))
                        .load(new ImageRequest(view, mediaImageUri.toString(), false), new DecodeOptions());
            } else {
                // Other schemes, such as content or file, are decoded by the ImageView itself on
                // the calling thread.
                view.setImageURI(mediaImageUri);
            }
        }
        return view;
    }

    /** Binds the ad to the app's views once they show it: clicks and impression are tracked here. */
    public void onRenderedInView(ViewGroup container, ViewGroup content,
            NativeAdViewBinder binder, MediationAdListener listener) {
        // Only a NativeAdViewHolder yields click views; any other binder gets impression tracking
        // but no click routing.
        if (binder instanceof NativeAdViewHolder) {
            overrideClickHandling(((NativeAdViewHolder) binder).getClickableViews());
        }
        // overrideImpressionHandling closes a tracker left from an earlier render before making a
        // new one on the container.
        overrideImpressionHandling(container);
    }

    /** Releases the app's views. */
    public void onDetachFromView(ViewGroup container, ViewGroup content, NativeAdViewBinder binder) {
        // The field is cleared before the loop, so a second detach finds null and does nothing
        // more.
        List<View> views = clickViews;
        clickViews = null;
        if (views != null) {
            for (View view : views) {
                // Removing the listener keeps clicks on reused app views from reaching this ad
                // after detach.
                view.setOnClickListener(null);
            }
        }
        if (tracker != null) {
            tracker.close();
            tracker = null;
        }
    }

    /** Clicks on these views go to onClick. */
    public void overrideClickHandling(List<View> views) {
        // A copy, so detach clears exactly these views even if the caller's list changes later.
        clickViews = new ArrayList<>(views);
        for (View view : views) {
            // Replaces any click listener the app had set on these views.
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Read once, because destroy can null the listener; a click after destroy is dropped.
        MediationAdListener current = getListener();
        if (current != null) {
            current.onAdClicked(this);
        }
    }
}
