/*
 * Presents a native ad to the mediation layer as a MediationNativeAd, with kind choosing the
 * source: a Maticoo native ad (0), a Vungle native ad (1), or a kind whose nativeAd is only a
 * String (2). Each constructor copies the assets through the superclass setters. The media view is
 * created lazily and cached in mediaView. On render it is bound through bindViews for Maticoo,
 * registerViewForInteraction for Vungle, and the superclass click and impression overrides for
 * kind 2. Vungle callbacks arrive through BaseAdListener and go to the current mediation listener.
 */
package com.velvovik.adapters.maticoo;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.sdk.nativead.NativeAdViewBinder;
import com.velvovik.sdk.nativead.NativeAdViewHolder;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;
import com.zmaticoo.sdk.ads.nativead.AdChoicesView;
import com.zmaticoo.sdk.ads.nativead.MediaView;

import java.util.ArrayList;

public class NativeAdWrapper
        extends MediationNativeAd
        implements
        BaseAdListener {

    /**
     * Holds the network object for kinds 0 and 1 and a String for kind 2; each method casts it
     * according to kind.
     */
    public Object nativeAd;
    // 0: Maticoo native ad, 1: Vungle native ad, 2: plain native content
    public final int kind;

    /**
     * Cached media view, created on first use; its runtime class depends on kind, and the casts
     * rely on kind being final.
     */
    public View mediaView;

    public NativeAdWrapper(NativeAd vgNativeAd) {
        super();
        kind = 1;
        vgNativeAd.getClass();
        nativeAd = vgNativeAd;
        String title = vgNativeAd.getAdTitle();
        // Vungle text getters are read with length(), so they must not return null; an empty
        // string is stored as null, e.g. a title of "" leaves the headline null.
        boolean adTitleEmpty = title.length() == 0;
        setHeadline(adTitleEmpty ? null : title);

        String body = vgNativeAd.getAdBodyText();
        boolean adBodyTextEmpty = body.length() == 0;
        setBody(adBodyTextEmpty ? null : body);

        // The call-to-action text is read only when the ad has a call to action; otherwise it
        // stays unset.
        if (vgNativeAd.hasCallToAction()) {
            String callToActionText = vgNativeAd.getAdCallToActionText();
            boolean adCallToActionTextEmpty = callToActionText.length() == 0;
            setCallToAction(adCallToActionTextEmpty ? null : callToActionText);
        }

        setStarRating(vgNativeAd.getAdStarRating());

        String adSponsoredText = vgNativeAd.getAdSponsoredText();
        if (adSponsoredText.length() == 0) {
            adSponsoredText = null;
        }
        setAdvertiser(adSponsoredText);
        String appIcon = vgNativeAd.getAppIcon();
        if (appIcon.length() == 0) {
            appIcon = null;
        }
        // A non-empty icon string is parsed as a Uri, and an empty one gives no icon URI.
        setIconUri(appIcon != null ? Uri.parse(appIcon) : null);
        setMediaContentAspectRatio(vgNativeAd.getMediaAspectRatio());
        setHasAdChoices(Boolean.TRUE);
        setHasMediaContent(true);
        setHasVideoContent(vgNativeAd.hasVideoContent());
        setMediaContentHeightRequired(0);
    }

    /**
     * Kind 2 uses a fixed "Details" call to action and source id 31.
     */
    public NativeAdWrapper() {
        super();
        kind = 2;
        nativeAd = "";
        setSourceId(31);
        setCallToAction("Details");
        setMediaContentHeightRequired(0);
    }

    /**
     * Maticoo assets are passed through as returned, without the empty-string check of the Vungle
     * constructor; getIcon and getMediaContent must not return null.
     */
    public NativeAdWrapper(com.zmaticoo.sdk.ads.nativead.NativeAd maticooAd) {
        super();
        kind = 0;
        nativeAd = maticooAd;
        setHeadline(maticooAd.getHeadline());
        setBody(maticooAd.getBody());
        setCallToAction(maticooAd.getCallToAction());
        setAdvertiser(maticooAd.getAdvertiser());
        setIconUri(maticooAd.getIcon().getUri());
        setIcon(maticooAd.getIcon().getDrawable());
        setHasAdChoices(Boolean.TRUE);
        setHasVideoContent(maticooAd.getMediaContent().hasVideoContent());
        setMediaContentAspectRatio(maticooAd.getMediaContent().getAspectRatio());
    }

    @Override
    public View createAdChoicesContentView(Context context) {
        switch (kind) {
            case 0:
                AdChoicesView adChoicesContentView = new AdChoicesView(context);
                adChoicesContentView.setNativeAd((com.zmaticoo.sdk.ads.nativead.NativeAd) nativeAd);
                return adChoicesContentView;
            case 2:
                // Kind 2 builds its AdChoices view around a fixed privacy-policy link.
                String privacyLink = "https://mediation.example/privacy-policy/";
                return createAdChoicesContent(context, privacyLink);
            default:
                // Vungle ads use the superclass's default AdChoices view.
                return super.createAdChoicesContentView(context);
        }
    }

    @Override
    public final View createMediaContentView(Context context) {
        switch (kind) {
            case 0:
                // Each branch creates the view once and afterwards returns the cached instance, so
                // renderers and NativeAdMapper share one view.
                MediaView mediaContentView =
                        (MediaView) mediaView;
                if (mediaContentView == null) {
                    mediaContentView = new MediaView(context);
                    mediaView = mediaContentView;
                }
                return mediaContentView;
            case 1:
                com.vungle.ads.internal.ui.view.MediaView vungleMediaView =
                        (com.vungle.ads.internal.ui.view.MediaView) mediaView;
                if (vungleMediaView == null) {
                    vungleMediaView =
                            new com.vungle.ads.internal.ui.view.MediaView(context, null, 0, 6, null);
                    // The Vungle aspect ratio is read again when the view is made, replacing the
                    // constructor's value.
                    setMediaContentAspectRatio(((NativeAd) nativeAd).getMediaAspectRatio());
                    mediaView = vungleMediaView;
                }
                return vungleMediaView;
            default:
                ImageView imageView = (ImageView) mediaView;
                if (imageView == null) {
                    // Kind 2 takes the superclass's view and expects it to be an ImageView.
                    imageView =
                            (ImageView) super.createMediaContentView(context);
                    mediaView = imageView;
                }
                return imageView;
        }
    }

    @Override
    public void destroy() {
        switch (kind) {
            case 0:
                super.destroy();
                ((com.zmaticoo.sdk.ads.nativead.NativeAd) nativeAd).destroy();
                return;
            default:
                super.destroy();
                return;
        }
    }

    @Override
    public void onAdClicked(BaseAd baseAd) {
        baseAd.getClass();
        MediationAdListener listener = getListener();
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    /**
     * The start, end, load and leave-application callbacks only null-check their argument and
     * report nothing.
     */
    @Override
    public void onAdEnd(BaseAd baseAd) {
        baseAd.getClass();
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        baseAd.getClass();
        vungleError.getClass();
        // Load failures are handled like play failures, so both reach the listener as onAdFailed
        // with the converted Vungle error.
        onAdFailedToPlay(baseAd, vungleError);
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        baseAd.getClass();
        vungleError.getClass();
        MediationAdListener listener = getListener();
        if (listener != null) {
            listener.onAdFailed(AdapterErrors.fromVungle(vungleError), this);
        }
    }

    @Override
    public void onAdImpression(BaseAd baseAd) {
        baseAd.getClass();
        MediationAdListener listener = getListener();
        if (listener != null) {
            listener.onAdImpression(this);
        }
    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
        baseAd.getClass();
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        baseAd.getClass();
    }

    @Override
    public void onAdStart(BaseAd baseAd) {
        baseAd.getClass();
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((NativeAd) nativeAd).performCTA();
                return;
            case 2:
                super.onClick(view);
                // After the superclass handling, the String in nativeAd is handed to the context
                // service as a URL.
                Logger.contextService.openUrl((String) nativeAd);
                return;
            default:
                super.onClick(view);
                return;
        }
    }

    @Override
    public void onDetachFromView(ViewGroup adView, ViewGroup container, NativeAdViewBinder holder) {
        switch (kind) {
            case 1:
                adView.getClass();
                container.getClass();
                holder.getClass();
                super.onDetachFromView(adView, container, holder);
                ((NativeAd) nativeAd).unregisterView();
                return;
            default:
                super.onDetachFromView(adView, container, holder);
                return;
        }
    }

    @Override
    public void onRenderedInView(ViewGroup adView, ViewGroup container, NativeAdViewBinder holder,
            MediationAdListener listener) {
        switch (kind) {
            case 0:
                container.getClass();
                // Binds the Maticoo ad to the ad view, the cached media view and the holder's
                // clickable views; the cast requires the binder to be a NativeAdViewHolder.
                ArrayList<View> clickableViews = ((NativeAdViewHolder) holder).getClickableViews();
                ((com.zmaticoo.sdk.ads.nativead.NativeAd) nativeAd).bindViews(adView,
                        (MediaView) mediaView, clickableViews);
                return;
            case 1: {
                NativeAd ad = (NativeAd) nativeAd;
                container.getClass();
                Context context = adView.getContext();
                context.getClass();
                com.vungle.ads.internal.ui.view.MediaView view =
                        (com.vungle.ads.internal.ui.view.MediaView) mediaView;
                // The media view is created here if createMediaContentView was never called, so
                // Vungle always gets a view to register.
                if (view == null) {
                    view = new com.vungle.ads.internal.ui.view.MediaView(context, null, 0, 6, null);
                    setMediaContentAspectRatio(ad.getMediaAspectRatio());
                    mediaView = view;
                }
                NativeAdViewHolder binder = (NativeAdViewHolder) holder;
                ArrayList<View> clickableViews2 = binder.getClickableViews();
                // The media view is added to the holder's list, which makes it clickable along
                // with the others.
                clickableViews2.add(view);
                // container must be a FrameLayout, because Vungle's registration takes one.
                ad.registerViewForInteraction((FrameLayout) container, view, binder.getIconView(), clickableViews2);
                return;
            }
            default:
                container.getClass();
                ArrayList arrayList = ((NativeAdViewHolder) holder).getClickableViews();
                ImageView imageView = (ImageView) mediaView;
                // The image view joins the clickable views only if it has been created.
                if (imageView != null) {
                    arrayList.add(imageView);
                }
                // Kind 2 handles clicks on these views and impressions on adView through the
                // superclass overrides.
                overrideClickHandling(arrayList);
                overrideImpressionHandling(adView);
                return;
        }
    }

    @Override
    public void onViewImpression(View view) {
        // Both branches call the superclass; only kind 2 first rejects a null view with
        // NullPointerException.
        switch (kind) {
            case 2:
                view.getClass();
                super.onViewImpression(view);
                return;
            default:
                super.onViewImpression(view);
                return;
        }
    }
}
