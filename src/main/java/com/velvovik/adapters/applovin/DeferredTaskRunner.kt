/*
 * Runs one of twenty-one deferred jobs, chosen by taskId, against a single untyped target that
 * each branch casts to the type it expects. A caller builds a runner from a target and a job
 * number and posts it for later execution, and run() does all the work in one when branch. Because
 * the pairing is only checked by the casts, a target that does not match its taskId fails with a
 * ClassCastException when the runner executes. The jobs include tearing down banner views, firing
 * a delayed impression, fetching a bid over HTTP, notifying init listeners, animating a view's
 * height and attaching a blurred live video layer.
 */
package com.velvovik.adapters.applovin

import android.animation.ValueAnimator
import android.os.Build
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.velvovik.adapters.AdapterHelpers
import com.velvovik.adapters.google.GoogleNativeAdBase
import com.velvovik.adapters.google.GoogleBannerAd
import com.velvovik.adapters.mintegral.MintegralBannerAd
import com.velvovik.internal.bidding.BiddingUnit
import com.velvovik.internal.content.BaseAdContent
import com.velvovik.internal.content.ExceptionWithCause
import com.velvovik.internal.content.banner.BannerView
import com.velvovik.internal.content.nativead.ContentAd
import com.velvovik.internal.content.screen.ScreenContentAd
import com.velvovik.internal.http.HttpService
import com.velvovik.internal.integration.HeightAnimationListener
import com.velvovik.internal.integration.IntegrationChecker
import com.velvovik.internal.main.MainAdAdapter
import com.velvovik.internal.mediation.WeakCallback
import com.velvovik.internal.services.Logger
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.nativead.SelectableView
import com.mbridge.msdk.out.MBBannerView
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l
import com.vungle.ads.VungleBannerView
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.AdManager
import unnamed.AdViewBase
import unnamed.BannerAdView
import unnamed.InitConfig
import unnamed.IntegrationTask
import unnamed.PendingRequest
import unnamed.Strings
import unnamed.VideoEventHandler

/**
 * Runnable that performs one of several posted tasks on [target],
 * the task being selected by [taskId].
 */
class DeferredTaskRunner(@JvmField val target: Any?, @JvmField val taskId: Int) : Runnable {

    /**
     * Always pairs a PendingRequest with job 8, which hands it to the session scheduler.
     */
    constructor(request: PendingRequest) : this(request, 8)

    /**
     * Any taskId outside 0..19 falls through to the else branch, so an unknown id still casts
     * target to the blur view type.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                (target as MaxAdView).destroy()
            }
            1 -> {
                // Completion is signalled to the handler before finish is called.
                val handler = target as VideoEventHandler
                handler.onVideoComplete()
                handler.finish()
            }
            // Impression reported automatically after a delay
            2 -> {
                // The ad is held weakly, so if it has been collected by the time the delay ends
                // nothing is reported, and a missing listener also skips the impression without a
                // log.
                val ad = (target as WeakReference<*>).get() as MediationAd?
                if (ad != null) {
                    val listener = ad.listener
                    if (listener != null) {
                        // The debug check means the log entry is only built when debug logging is
                        // on.
                        if (Logger.isDebugEnabled()) {
                            Logger.log(2, listener, "(D) Auto impression after delay")
                        }
                        listener.onAdImpression(ad)
                    }
                }
            }
            3 -> {
                val adView: AdViewBase = (target as GoogleBannerAd).ad as BannerAdView
                // The listener is read before destroy so its wrapper can still be released
                // afterwards; if the listener is not a GoogleNativeAdBase or has no wrapper, only
                // the view is destroyed.
                val googleListener = adView.adListener as? GoogleNativeAdBase
                adView.destroy()
                googleListener?.wrapper?.destroyAd()
            }
            4 -> {
                (target as MBBannerView).release()
            }
            // Re-attach the banner view to its parent
            5 -> {
                val banner = target as MintegralBannerAd
                // Clears the stored relayout task first, even when the view is missing or detached
                // and nothing else happens.
                banner.relayoutTask = null
                val view = banner.adObject as? View
                if (view != null) {
                    val group = view.parent as? ViewGroup
                    if (group != null) {
                        // Removing the view and adding it back to the same parent makes the group
                        // lay it out again; the view ends up last in the child order.
                        group.removeView(view)
                        group.addView(view)
                    }
                }
            }
            6 -> {
                (target as VungleBannerView).finishAd()
            }
            7 -> {
                val bidding = target as BiddingUnit
                // Any Throwable from building the body, creating or preparing the request,
                // executing it or handling the response in onResponse is passed to onFailure
                // instead of escaping the runner.
                try {
                    Logger.log(3, bidding, "Fetch bid")
                    val body = bidding.createBody()
                    val request = bidding.createRequest(bidding.auctionUrl)
                    HttpService.prepare(request, body, bidding.contentType())
                    bidding.onResponse(HttpService.execute(request, bidding))
                } catch (e: Throwable) {
                    bidding.onFailure(e)
                }
            }
            8 -> {
                Logger.session.schedule(target as PendingRequest, false, true)
            }
            9 -> {
                BannerView.refreshLayout(target as BannerView)
            }
            10 -> {
                (target as SelectableView).isSelected = true
            }
            11 -> {
                AdapterHelpers.handOnDeferredWork((target as ScreenContentAd).renderer)
            }
            12 -> {
                val content = target as ContentAd
                // A failed load is wrapped in ExceptionWithCause and reported through
                // onLoadFailed, so the exception does not leave run().
                try {
                    content.loadSourceAd()
                } catch (e: Throwable) {
                    content.onLoadFailed(ExceptionWithCause("Load source ad failed", e))
                }
            }
            13 -> {
                // Iterates by index up to the size read at the start, casting each element to
                // ContentAd before refreshing it.
                val list = target as ArrayList<*>
                val size = list.size
                var index = 0
                while (index < size) {
                    val item = list[index]
                    index++
                    (item as ContentAd).refreshContent()
                }
            }
            14 -> {
                val content = target as BaseAdContent
                // Re-delivers the unit's current status to the content.
                content.onStatus(content.unit.status)
            }
            // Shrink the view to 300dp, then animate it back to its measured height
            15 -> {
                val view = target as View
                val displayMetrics = view.context.resources.displayMetrics
                // Converts 300dp to pixels with rounding: at density 2.0 this is (600 +
                // 0.5).toInt() = 600, at density 1.5 it is 450.
                val startHeight = (300.0f * displayMetrics.density + 0.5f).toInt()
                // The measured height is read before the layout params change, so the animation
                // ends at the last measured size.
                val measuredHeight = view.measuredHeight
                val layoutParams = view.layoutParams
                layoutParams.height = startHeight
                view.layoutParams = layoutParams
                // Animates from the 300dp height back to the measured height over one second after
                // a three-second delay; the listener gets the view and the final height.
                val animator = ValueAnimator.ofInt(startHeight, measuredHeight)
                animator.duration = 1000L
                animator.startDelay = 3000L
                animator.addUpdateListener(HeightAnimationListener(view, measuredHeight))
                animator.start()
            }
            // Notify pending initialization listeners
            16 -> {
                val adapter = target as MainAdAdapter
                // A null list means there is nobody to notify, either because none registered or
                // because an earlier successful run cleared them.
                val listeners = adapter.initListeners
                if (listeners != null) {
                    val error = adapter.initError
                    // Uses the adapter's callback when present, otherwise a WeakCallback built
                    // from the config setup.
                    val manager: AdManager = adapter.callback ?: WeakCallback(adapter.config.setup)
                    val countryCode = adapter.settings.geo.countryCode
                    val privacy = Logger.privacy
                    // Consent is required only when the privacy status is not 1, the session
                    // consent status is not 0, 4 or 10, and the user is in a consent or opt-out
                    // region; for example, a session status of 4 makes it false regardless of
                    // region.
                    val consentRequired = privacy.status != 1 &&
                        Logger.session.consentStatus.let { it != 0 && it != 4 && it != 10 } &&
                        (privacy.isConsentRegion() || privacy.isOptOutRegion())
                    // An init error forces flow status 11, otherwise the session consent status is
                    // passed through unchanged.
                    val flowStatus = if (adapter.initError != null) 11 else Logger.session.consentStatus
                    val config = InitConfig(error, manager, countryCode, consentRequired, flowStatus)
                    for (listener in listeners) {
                        try {
                            listener.onCASInitialized(config)
                        } catch (e: AssertionError) {
                            throw e
                        } catch (e: Throwable) {
                            Logger.log(6, adapter, "Init listener " + Log.getStackTraceString(e))
                        }
                    }
                    // Listeners are cleared only after a successful init; after an error they stay
                    // registered and are called again the next time this job runs.
                    if (config.error == null) {
                        adapter.initListeners = null
                    }
                }
            }
            17 -> {
                val checker = target as IntegrationChecker
                // Launches an IntegrationTask for the checker in the checker's own scope.
                checker.scope.launch(block = IntegrationTask(checker, null, 3))
            }
            18 -> {
                (target as l).destroy()
            }
            19 -> {
                (target as Action?)?.invoke()
            }
            // Bring up the live blurred video layer behind the player
            else -> {
                val blurView = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b
                // p is cleared before any check, so it is reset even when the layer is not brought
                // up.
                blurView.p = null
                // Proceeds only while attached and while n is unset; because n is set below, a
                // later run cannot add a second layer.
                if (blurView.isAttachedToWindow && blurView.n == null) {
                    val factory = blurView.g?.invoke()
                        as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.j?
                    if (factory == null) {
                        MolocoLogger.info(
                            "BlurredVideoBg",
                            "[blur] no live factory \u2014 gap stays black (API < 31?)"
                        )
                    } else {
                        // n is stored before the TextureView check, so a player without a
                        // TextureView still blocks further attempts.
                        blurView.n = factory
                        val textureView = factory.R() as? TextureView
                        if (textureView == null) {
                            MolocoLogger.info(
                                "BlurredVideoBg",
                                "[blur] live player has no TextureView \u2014 gap stays black"
                            )
                        } else {
                            val sdkInt = Build.VERSION.SDK_INT
                            MolocoLogger.info(
                                "BlurredVideoBg",
                                Strings.appendWithSuffix(StringBuilder("[blur] bringing up live layer (api="), sdkInt, ')')
                            )
                            // setRenderEffect needs API 31; on older devices the texture is still
                            // added, just without the effect. The radius is j divided by k and is
                            // used for both axes.
                            if (sdkInt >= Build.VERSION_CODES.S) {
                                val radius = blurView.j / blurView.k
                                textureView.setRenderEffect(
                                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.a.a(
                                        radius,
                                        radius
                                    )
                                )
                            }
                            textureView.alpha = 1.0f
                            // The texture fills the blur view.
                            blurView.addView(textureView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                            blurView.c(textureView)
                        }
                        // Playback setup runs only when a TextureView was attached: m keeps it,
                        // the factory receives c and seeks to r, and a launch in scope o starts
                        // only when o is set.
                        if (textureView != null) {
                            blurView.m = textureView
                            factory.a(blurView.c)
                            factory.seekTo(blurView.r)
                            blurView.a()
                            val scope = blurView.o
                            if (scope != null) {
                                scope.launch(
                                    block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d(factory, blurView, null, 25)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
