// Stand-in for the Google Mobile Ads SDK (not the real SDK): one ad load on the main looper; the custom-event adapter named in the request's mediation extras loads it, the way Google's mediation asks one, and its result goes to the app's listener (when it fails, Google's own fill follows); other requests fill when the unit id is non-empty, and get a no-fill error when it is empty.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class MediationLoad implements AdLoadCallback, AdEventCallback, Runnable {

    // Server parameters of the custom-event line, as the ad unit's mediation group holds them
    // ("label": the line's floor; "parameter": its JSON options)
    public static Bundle serverParameters = defaultParameters();

    static final Handler main = new Handler(Looper.getMainLooper());

    // 0 interstitial, 1 rewarded interstitial, 2 app open, 3 banner (listener is the view), 4 native
    final int kind;
    final String adUnitId;
    final AdRequest request;
    final Object listener;
    final AdEventListener nativeAdListener;
    final Bundle parameters = new Bundle(serverParameters);

    MediationLoad(int kind, String adUnitId, AdRequest request, Object listener, AdEventListener nativeAdListener) {
        this.kind = kind;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = listener;
        this.nativeAdListener = nativeAdListener;
        main.post(this);
    }

    public static Bundle defaultParameters() {
        Bundle parameters = new Bundle();
        parameters.putString("label", "0.0");
        return parameters;
    }

    @Override
    public void run() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            onFailure(new AdErrorInfo(3, "No fill", "com.google.android.gms.ads", null));
            return;
        }
        if (request.adapterClass == null) {
            onSuccess(null);
            return;
        }
        a8 adapter;
        try {
            adapter = request.adapterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            onFailure(new AdErrorInfo(0, e.toString(), "com.google.android.gms.ads", null));
            return;
        }
        ud0 configuration = kind == 0 ? new x92() : kind == 1 ? new fa2() : kind == 2 ? new o92()
                : kind == 3 ? new r92() : new ba2();
        configuration.c = parameters;
        configuration.d = request.extras;
        switch (kind) {
            case 0:
                adapter.loadInterstitialAd((x92) configuration, this);
                break;
            case 1:
                // The rewarded load of the adapter serves the rewarded interstitial
                adapter.loadRewardedAd((fa2) configuration, this);
                break;
            case 2:
                adapter.loadAppOpenAd((o92) configuration, this);
                break;
            case 3:
                adapter.loadBannerAd((r92) configuration, this);
                break;
            default:
                adapter.loadNativeAdMapper((ba2) configuration, this);
        }
    }

    // The adapter's ad (null for the SDK's own fill) becomes the app's ad; the returned callback
    // takes the adapter's events
    @Override
    public Object onSuccess(Object mediatedAd) {
        AdResponseInfo info = new AdResponseInfo();
        info.responseId = "response:" + adUnitId;
        if (mediatedAd != null) {
            String adapterName = request.adapterClass.getName();
            info.a = () -> adapterName;
            info.c = new c8();
            info.c.a = new c8.Credentials();
            info.c.a.f = parameters;
        }
        switch (kind) {
            case 0: {
                InterstitialImpl ad = new InterstitialImpl();
                ad.responseInfo = info;
                ad.remote = new RemoteAdImpl();
                ad.mediatedAd = (v92) mediatedAd;
                main.post(() -> ((LoadCallback) listener).onAdLoaded(ad));
                return ad.callbackHolder;
            }
            case 1: {
                RewardedInterstitialImpl ad = new RewardedInterstitialImpl();
                ad.responseInfo = info;
                ad.remote = new RemoteAdImpl();
                ad.mediatedAd = (da2) mediatedAd;
                main.post(() -> ((LoadCallback) listener).onAdLoaded(ad));
                return ad.callbackHolder;
            }
            case 2: {
                AppOpenImpl ad = new AppOpenImpl();
                ad.responseInfo = info;
                ad.remote = new RemoteAdImpl();
                ad.mediatedAd = (m92) mediatedAd;
                main.post(() -> ((LoadCallback) listener).onAdLoaded(ad));
                return ad.callbackHolder;
            }
            case 3: {
                BannerAdView view = (BannerAdView) listener;
                view.responseInfo = info;
                view.removeAllViews();
                if (mediatedAd != null) {
                    view.addView(((p92) mediatedAd).getView());
                }
                main.post(() -> adListener().onAdLoaded());
                return this;
            }
            default: {
                NativeAdImpl ad = new NativeAdImpl();
                ad.responseInfo = info;
                NativeAdImpl.Remote remote = new NativeAdImpl.Remote();
                ad.delegate = remote;
                if (mediatedAd == null) {
                    ad.headline = adUnitId;
                } else {
                    wh2 mapper = (wh2) mediatedAd;
                    ad.headline = mapper.c;
                    ad.body = mapper.d;
                    ad.callToAction = mapper.f;
                    ad.advertiser = mapper.g;
                    ad.starRating = mapper.h;
                    remote.store = mapper.i;
                    remote.price = mapper.j;
                    if (mapper.e != null) {
                        ad.icon = new NativeAdImpl.Icon();
                        ad.icon.drawable = mapper.e.getDrawable();
                        ad.icon.uri = mapper.e.getUri();
                    }
                    if (mapper.k != null) {
                        NativeAdImpl.Media media = new NativeAdImpl.Media();
                        media.aspectRatio = mapper.o;
                        media.hasVideo = mapper.l;
                        ad.mediaContent = media;
                    }
                }
                main.post(() -> ((NativeAdLoadedListener) listener).onNativeAdLoaded(ad));
                return this;
            }
        }
    }

    // A failed custom event leaves the unit to Google's own demand, which fills a non-empty unit id
    @Override
    public void onFailure(AdErrorInfo error) {
        if (request.adapterClass != null && adUnitId != null && !adUnitId.isEmpty()) {
            onSuccess(null);
            return;
        }
        LoadFailure failure = new LoadFailure(error.code, error.message, error.domain, error.cause);
        main.post(() -> {
            if (kind < 3) {
                ((LoadCallback) listener).onAdFailedToLoad(failure);
            } else {
                adListener().onAdFailedToLoad(failure);
            }
        });
    }

    AdEventListener adListener() {
        return kind == 3 ? ((BannerAdView) listener).getAdListener() : nativeAdListener;
    }

    // Events of a mediated banner or native ad go to its ad listener

    @Override
    public void reportAdImpression() {
        adListener().onAdImpression();
    }

    @Override
    public void reportAdClicked() {
        adListener().onAdClicked();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToShow(AdErrorInfo error) {
    }
}
