/*
 * Runnable that carries a case number, a target and three argument slots. On run it casts the
 * slots to the types that case expects and makes one call, so one class can stand in for many
 * deferred calls. Most cases forward to a method on another class. Cases 13 and 14 hold their own
 * logic for turning a loaded mediated ad into a view or wrapper and reporting the result to a
 * callback. The constructors differ only in which parameter lands in which slot, so the caller's
 * case number and slot placement must agree with what run reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.ump.FormError;
import com.mbridge.msdk.config.component.load.LoadCpt;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable
{
	/**
	 * Chooses the branch in run. Ids 0 to 28 each have a case, and anything else takes the default
	 * branch.
	 */
	public final int caseId;

	public final Object target;
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;

	/**
	 * Fixes caseId to 1, whose branch reads firstArg as the string, target as the sdk object,
	 * secondArg as the ImageView and thirdArg as the Uri, matching the slots filled here.
	 */
	public TaskRunnable(final String source, final com.applovin.impl.sdk.l sdk, final ImageView imageView, final Uri uri) {
		this.caseId = 1;
		this.firstArg = source;
		this.target = sdk;
		this.secondArg = imageView;
		this.thirdArg = uri;
	}

	/**
	 * The second parameter goes to secondArg and the string goes to firstArg.
	 */
	public TaskRunnable(final Object target, final Object secondArg, final String firstArg, final Object thirdArg, final int caseId) {
		this.caseId = caseId;
		this.target = target;
		this.secondArg = secondArg;
		this.firstArg = firstArg;
		this.thirdArg = thirdArg;
	}

	/**
	 * Unlike the overload above, the second parameter goes to thirdArg and the fourth to
	 * secondArg. When the third and fourth arguments are both String, Java picks this constructor
	 * as the most specific. Passing (t, x, "a", "b", 27), for example, stores x in thirdArg and
	 * "b" in secondArg, which is what case 27 reads.
	 */
	public TaskRunnable(final Object target, final Object thirdArg, final String firstArg, final String secondArg, final int caseId) {
		this.caseId = caseId;
		this.target = target;
		this.thirdArg = thirdArg;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	/**
	 * Fills each slot from the parameter of the same name. Java chooses it only when the third
	 * argument's static type is not String, since the two overloads above are more specific
	 * otherwise.
	 */
	public TaskRunnable(final Object target, final Object firstArg, final Object secondArg, final Object thirdArg, final int caseId) {
		this.caseId = caseId;
		this.target = target;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
		this.thirdArg = thirdArg;
	}

	// Dispatches to the call selected by caseId.
	@Override
	public final void run() {
		switch (this.caseId) {
			// Reached for any caseId outside 0 to 28. The Context is read from secondArg and the
			// string from firstArg.
			default: {
				com.vungle.ads.internal.u2.a((com.vungle.ads.internal.u2)this.target, (Context)this.secondArg, (String)this.firstArg, (CompletionCallback)this.thirdArg);
				return;
			}
			case 28: {
				yads.t61.a((AdRequestContext)this.target, (yads.t61)this.secondArg, (String)this.firstArg, (yads.o61)this.thirdArg);
				return;
			}
			case 27: {
				com.applovin.impl.s1.e((com.applovin.impl.s1)this.target, (String)this.firstArg, (String)this.secondArg, (Throwable)this.thirdArg);
				return;
			}
			case 26: {
				// firstArg, passed last here, holds a ViewGroup rather than a string, so this case
				// can only be built with the all-Object constructor.
				com.applovin.impl.r2.c((com.applovin.impl.r2)this.target, (Activity)this.secondArg, (AppLovinFullscreenAdViewObserver)this.thirdArg, (ViewGroup)this.firstArg);
				return;
			}
			case 25: {
				yads.nn.a((yads.nn)this.target, (String)this.firstArg, (AdRequestContext)this.secondArg, (ResponseListener)this.thirdArg);
				return;
			}
			case 24: {
				// thirdArg is passed second, ahead of the two strings, which fits the constructor
				// that stores its second parameter in thirdArg.
				com.applovin.impl.j.a((com.applovin.impl.j)this.target, (com.applovin.impl.j.b)this.thirdArg, (String)this.firstArg, (String)this.secondArg);
				return;
			}
			case 23: {
				com.applovin.impl.i2.a((com.applovin.impl.i2)this.target, (String)this.firstArg, (com.applovin.impl.h2)this.secondArg, (JSONObject)this.thirdArg);
				return;
			}
			case 22: {
				com.applovin.impl.mediation.h.g((com.applovin.impl.mediation.h)this.target, (MaxAdapterResponseParameters)this.firstArg, (MaxAdFormat)this.secondArg, (Activity)this.thirdArg);
				return;
			}
			case 21: {
				com.applovin.impl.mediation.h.o((com.applovin.impl.mediation.h)this.target, (MaxAdapter.OnCompletionListener)this.firstArg, (MaxAdapterInitializationParameters)this.secondArg, (Activity)this.thirdArg);
				return;
			}
			case 20: {
				com.applovin.impl.g1.d((com.applovin.impl.g1)this.target, (com.applovin.impl.adview.a)this.firstArg, (Activity)this.secondArg, (Uri)this.thirdArg);
				return;
			}
			case 19: {
				com.applovin.impl.g1.c((com.applovin.impl.g1)this.target, (AppLovinNativeAdImpl)this.firstArg, (Activity)this.secondArg, (Uri)this.thirdArg);
				return;
			}
			// Cases 17 and 18 call the same-named method. The cast of firstArg, String here and
			// File in case 17, selects which overload runs.
			case 18: {
				((com.zmaticoo.sdk.flow.components.video.template.hybrid.g)this.target).a((String)this.firstArg, (com.zmaticoo.sdk.base.common.webview.o)this.secondArg, (com.zmaticoo.sdk.flow.components.video.template.hybrid.e)this.thirdArg);
				return;
			}
			case 17: {
				((com.zmaticoo.sdk.flow.components.video.template.hybrid.g)this.target).a((File)this.firstArg, (com.zmaticoo.sdk.base.common.webview.o)this.secondArg, (com.zmaticoo.sdk.flow.components.video.template.hybrid.e)this.thirdArg);
				return;
			}
			case 16: {
				com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d)this.target, (File)this.firstArg, (com.applovin.impl.sdk.d.c)this.secondArg, (com.applovin.impl.sdk.d.a)this.thirdArg);
				return;
			}
			case 15: {
				((com.zmaticoo.sdk.flow.components.video.template.style.d)this.target).a((View)this.firstArg, (com.zmaticoo.sdk.flow.components.video.template.style.model.b)this.secondArg, (com.zmaticoo.sdk.flow.components.video.template.style.model.c)this.thirdArg);
				return;
			}
			case 14: {
				final com.velvovik.adapters.google.core.BridgeLoadState loader = (com.velvovik.adapters.google.core.BridgeLoadState)this.target;
				final com.velvovik.mediation.core.MediationRequest request = (com.velvovik.mediation.core.MediationRequest)this.firstArg;
				final com.velvovik.adapters.google.wrapper.AdBridge wrapper = (com.velvovik.adapters.google.wrapper.AdBridge)this.secondArg;
				// ad is read before the try, so anything thrown here or in the casts above leaves
				// run without the failure callback.
				final com.velvovik.mediation.core.MediationAd ad = wrapper.ad;
				final AdLoadCallback callback = (AdLoadCallback)this.thirdArg;
				if (com.velvovik.internal.services.Logger.isDebugEnabled() && com.velvovik.internal.services.Logger.isLoggable(3)) {
					com.velvovik.internal.services.Logger.log(3, loader, ad.getSourceName() + ": (D) Loaded ad content");
				}
				try {
					AdEventCallback eventCallback;
					// For view-based formats the view is built now, forced visible and stored in
					// wrapper.view before the callback sees the wrapper.
					if (loader.adType.isBanner()) {
						final com.velvovik.mediation.core.BannerMediationAd viewAd = (com.velvovik.mediation.core.BannerMediationAd)ad;
						final com.velvovik.internal.content.nativead.ContentAd content = (com.velvovik.internal.content.nativead.ContentAd)request;
						final View view = viewAd.createView((com.velvovik.mediation.core.BannerRequest)content, wrapper);
						if (view.getVisibility() != View.VISIBLE) {
							view.setVisibility(View.VISIBLE);
						}
						wrapper.view = view;
						eventCallback = (AdEventCallback)callback.onSuccess(wrapper);
					} else if (((com.velvovik.internal.content.nativead.ContentAd)request).adType == com.velvovik.sdk.AdType.NATIVE) {
						// Native ads are not passed as the raw wrapper; the callback receives a
						// NativeAdMapper built from the application context and the wrapper.
						eventCallback = (AdEventCallback)callback.onSuccess(new com.velvovik.adapters.google.wrapper.NativeAdMapper(com.velvovik.internal.services.Logger.contextService.getApplication(), wrapper));
					} else {
						eventCallback = (AdEventCallback)callback.onSuccess(wrapper);
					}
					// Every branch ends here, storing whatever onSuccess returned so later ad
					// events reach it. If onSuccess throws, the catch runs instead and no listener
					// is stored.
					wrapper.listener = eventCallback;
				} catch (final Throwable error) {
					if (com.velvovik.internal.services.Logger.isLoggable(6)) {
						com.velvovik.internal.services.Logger.log(6, loader, Strings.builderOf(ad.getSourceName() + ": Create ad wrapper failed", ' ').append(Log.getStackTraceString(error)).toString());
					}
					// The failed bridge leaves the load state, so a line Google serves instead is not
					// given this destroyed ad's network and price.
					loader.wrapperAd = null;
					callback.onFailure(com.velvovik.adapters.google.core.BridgeUtils.internalError);
					ad.destroy();
				}
				return;
			}
			case 13: {
				final com.velvovik.mediation.core.MediationAd ad = (com.velvovik.mediation.core.MediationAd)this.target;
				final com.velvovik.mediation.core.BannerRequest request = (com.velvovik.mediation.core.BannerRequest)this.firstArg;
				final com.velvovik.adapters.applovin.core.b adapter = (com.velvovik.adapters.applovin.core.b)this.secondArg;
				final MaxAdViewAdapterListener listener = (MaxAdViewAdapterListener)this.thirdArg;
				try {
					final View view = ((com.velvovik.mediation.core.BannerMediationAd)ad).createView(request, adapter);
					final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
					int adWidth;
					int adHeight;
					// Layout sizes are used only when both are positive pixel values, converted to
					// dp. No params, or MATCH_PARENT (-1) or WRAP_CONTENT (-2) in either
					// dimension, falls back to the request's size. For example, width 320 px with
					// height -2 uses the request size for both.
					if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
						adWidth = AppLovinSdkUtils.pxToDp(view.getContext(), layoutParams.width);
						adHeight = AppLovinSdkUtils.pxToDp(view.getContext(), layoutParams.height);
					} else {
						adWidth = ((com.velvovik.internal.content.banner.BannerAd2)request).size.width;
						adHeight = ((com.velvovik.internal.content.banner.BannerAd2)request).size.height;
					}
					if (view.getVisibility() != View.VISIBLE) {
						view.setVisibility(View.VISIBLE);
					}
					// Capacity 3 covers the two size keys plus the optional creative id.
					final Bundle extras = new Bundle(3);
					extras.putInt("ad_width", adWidth);
					extras.putInt("ad_height", adHeight);
					final String creativeId = ad.getCreativeId();
					// creative_id is added only when the ad has one, so the bundle may carry just
					// the two size keys.
					if (creativeId != null) {
						extras.putString("creative_id", creativeId);
					}
					// If this call throws, the catch below also runs, so the adapter's listener
					// may see a failure after success was already reported.
					listener.onAdViewAdLoaded(view, extras);
				} catch (final Throwable error) {
					if (com.velvovik.internal.services.Logger.isLoggable(6)) {
						com.velvovik.internal.services.Logger.log(6, adapter, Strings.builderOf(ad.getSourceName() + ": Create ad view failed", ' ').append(Log.getStackTraceString(error)).toString());
					}
					final MaxAdapterError adapterError = MaxAdapterError.INTERNAL_ERROR;
					// The failure goes to the listener held in adapter.adViewListener, not to the listener
					// passed in. When that field is null no failure is reported, but the ad is
					// still destroyed.
					final MaxAdViewAdapterListener adapterListener = adapter.adViewListener;
					if (adapterListener != null) {
						adapterListener.onAdViewAdLoadFailed(adapterError);
					}
					ad.destroy();
				}
				return;
			}
			case 12: {
				yads.ca.a((yads.q24)this.target, (String)this.firstArg, (Map)this.secondArg, (yads.de4)this.thirdArg);
				return;
			}
			case 11: {
				com.vungle.ads.internal.load.c.a((com.vungle.ads.internal.downloader.l)this.target, (com.vungle.ads.internal.load.i)this.firstArg, (com.vungle.ads.internal.load.c)this.secondArg, (com.vungle.ads.internal.downloader.c)this.thirdArg);
				return;
			}
			case 10: {
				// Same method name as case 11, but here target is a File and the slots are read in
				// another order, so the casts pick a different overload.
				com.vungle.ads.internal.load.c.a((File)this.target, (com.vungle.ads.internal.load.c)this.firstArg, (com.vungle.ads.internal.downloader.l)this.secondArg, (com.vungle.ads.internal.load.i)this.thirdArg);
				return;
			}
			// The second argument is always null here, and thirdArg is passed first.
			case 9: {
				((com.zmaticoo.sdk.base.common.b)this.target).a((com.zmaticoo.sdk.base.common.c)this.thirdArg, null, (String)this.firstArg, (String)this.secondArg);
				return;
			}
			case 8: {
				// Slots are passed out of order: secondArg first, then thirdArg, then target, with
				// firstArg last as a FormError.
				com.applovin.impl.privacy.cmp.a.f((com.applovin.impl.m0)this.secondArg, (com.applovin.impl.privacy.cmp.a.a_2)this.thirdArg, (com.applovin.impl.privacy.cmp.a)this.target, (FormError)this.firstArg);
				return;
			}
			case 7: {
				WeiCpt.i((WeiCpt)this.target, (com.mbridge.msdk.config.component.wei.model.a)this.firstArg, (ComponentWebView)this.secondArg, (com.mbridge.msdk.config.component.base.b)this.thirdArg);
				return;
			}
			case 6: {
				O0.a((O0)this.target, (String)this.firstArg, (String)this.secondArg, (PluginErrorDetails)this.thirdArg);
				return;
			}
			case 5: {
				MediationServiceImpl.d((MediationServiceImpl)this.target, (com.applovin.impl.g3)this.firstArg, (Long)this.secondArg, (MaxAdListener)this.thirdArg);
				return;
			}
			case 4: {
				MaxFullscreenAdImpl.m((MaxFullscreenAdImpl)this.target, (String)this.firstArg, (String)this.secondArg, (Activity)this.thirdArg);
				return;
			}
			case 3: {
				// firstArg and secondArg hold an Activity and a Context, not strings, so only the
				// all-Object constructor can build this case.
				MaxFullscreenAdImpl.r((MaxFullscreenAdImpl)this.target, (Activity)this.firstArg, (Context)this.secondArg, (com.applovin.impl.i)this.thirdArg);
				return;
			}
			case 2: {
				LoadCpt.h((LoadCpt)this.target, (String)this.firstArg, (com.mbridge.msdk.config.component.load.model.a)this.secondArg, (com.mbridge.msdk.config.component.base.b)this.thirdArg);
				return;
			}
			case 1: {
				ImageViewUtils.b((String)this.firstArg, (com.applovin.impl.sdk.l)this.target, (ImageView)this.secondArg, (Uri)this.thirdArg);
				return;
			}
			case 0: {
				I0.a((I0)this.target, (String)this.firstArg, (String)this.secondArg, (String)this.thirdArg);
				return;
			}
		}
	}
}
