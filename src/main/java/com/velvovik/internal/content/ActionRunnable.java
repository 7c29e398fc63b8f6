/*
 * Packs one deferred action into a Runnable: kind picks a branch of run, and target, first and
 * second are cast to the types that branch needs, so a caller must pass objects that match the
 * kind or run throws ClassCastException. Four kinds do their own work here: kind 0 starts bidding
 * signal collection and arms its timeout, kind 2 applies an InitBuilder to shared Logger state and
 * to the placement's MainAdAdapter, kind 14 loads and delivers a bitmap, and kind 19 puts a loaded
 * bitmap into its ImageView, with an optional fade. Every other kind only forwards the three
 * values to a callback or static helper of a bundled library.
 */
package com.velvovik.internal.content;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.c3;
import com.applovin.impl.g1;
import com.applovin.impl.h1;
import com.applovin.impl.h2;
import com.applovin.impl.i2;
import com.applovin.impl.k4;
import com.velvovik.internal.bidding.BiddingRequest;
import com.velvovik.internal.consent.ConsentService;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.main.MainAdAdapter;
import com.velvovik.internal.main.ManagerRegistry;
import com.velvovik.internal.mediation.MediationConfig;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.SignalsSource;
import com.velvovik.sdk.base.SdkExecutor;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.ads.internal.model.j3;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;
import com.zmaticoo.sdk.video.exo.k1;
import com.zmaticoo.sdk.video.exo.m1;
import com.zmaticoo.sdk.video.exo.source.s;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.impl.e0;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ConsentFlow;
import unnamed.DecodeOptions;
import unnamed.Equality;
import unnamed.ResultFailure;
import unnamed.ImageDisplay;
import unnamed.ImageLoadTask;
import unnamed.ImageRequest;
import unnamed.InitBuilder;
import unnamed.InitListener;
import unnamed.MediationError;
import unnamed.Results;
import unnamed.StringHelper;
import unnamed.UnitInstance;

import yads.f80;
import yads.n8;
import yads.n93;
import yads.ns;
import yads.r93;
import yads.xk2;

public final class ActionRunnable implements Runnable {

   /**
    * Selects the branch of run; 0 to 28 each have their own case, and any other value, negative
    * ones included, falls to the default case.
    */
   public final int kind;
   /**
    * The three slots hold whatever the chosen kind expects, usually a receiver in target and two
    * arguments after it; they are stored as given, without checks.
    */
   public final Object target;
   public final Object first;
   public final Object second;
   
   public ActionRunnable(int kind, Object target, Object first, Object second) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Used only by kind 14: it ends as UnitInstance.INSTANCE after a delivered bitmap, as a
      // ResultFailure after any throwable, or stays null when load returns null.
      Object result = null;
      switch(kind) {
         case 0: {
            ContentAd content = (ContentAd)target;
            SignalsSource source = (SignalsSource)first;
            // The request is attached and the start time is stamped before collection begins, so
            // both are set before content is handed to collectSignals.
            content.setRequest((BiddingRequest)second);
            content.signalsStartTime = System.currentTimeMillis();
            // The message, e.g. "Collect signals [name; BG]", is built only when level 3 is
            // loggable.
            if (Logger.isLoggable(3)) {
               StringBuilder message = new StringBuilder();
               message.append("Collect signals [");
               message.append(content.name);
               message.append("; ");
               message.append(SdkExecutor.isUiThread() ? "UI" : "BG");
               message.append(']');
               Logger.log(3, content, message.toString());
            }

            try {
               source.collectSignals(content);
               Reference requestRef = content.requestHolder.reference;
               BiddingRequest request = null;
               // The timeout is armed only when requestHolder still yields a live BiddingRequest
               // after collectSignals returns; a null or cleared reference skips it.
               if (requestRef != null) {
                  request = (BiddingRequest)requestRef.get();
               }

               if (request != null) {
                  // signal_timeout is in seconds with a default of 3, so an unset value gives 3000
                  // ms and a value of 5 gives 5000 ms; content itself is the task scheduled on the
                  // worker.
                  int timeout = source.getConfig().getIntParameter(3, "signal_timeout") * 1000;
                  content.cancelTimeout();
                  SdkExecutor.worker.schedule(timeout, content);
               }
            } catch (ActivityNotFoundException e) {
               content.onSignalsError(new MediationError(0, "Required context (Activity) not found"));
            } catch (Throwable e) {
               content.onSignalsError(new ExceptionWithCause("Collect signals exception", e));
            }
            break;
         }
         case 1:
            ((BaseAdContent)target).onAdError((MediationAd)first, (MediationError)second);
            break;
         case 2: {
            // Applies an InitBuilder in this order: shared Logger settings, then consent, test
            // mode, the placement's MainAdAdapter and its listeners, and last the start of the
            // matching adapter's init.
            InitBuilder builder = (InitBuilder)target;
            MediationConfig cfg = (MediationConfig)first;
            Context context = (Context)second;

            Logger log = Logger.instance;
            String placement = cfg.id;

            HashMap customTargeting = builder.extras;
            // Builder extras are merged into the global Logger.extras; equal keys are overwritten,
            // and keys that are not in the builder are kept.
            if (!customTargeting.isEmpty()) {
               Map localTargeting = Logger.extras;
               for (Map.Entry entry : (Set<Map.Entry>) customTargeting.entrySet()) {
                  localTargeting.put(entry.getKey(), entry.getValue());
               }
            }

            String sessionGroup = builder.sessionGroup;
            // The sub-group is used only together with a group: "a" and "b" give "a_b", which is
            // then passed through StringHelper.truncate with 25; with no group,
            // Logger.sessionGroup is left unchanged.
            if (sessionGroup != null) {
               String sessionSubGroup = builder.sessionSubGroup;
               if (sessionSubGroup != null) {
                  sessionGroup = sessionGroup + '_' + sessionSubGroup;
               }
               Logger.sessionGroup = sessionGroup;
               Logger.sessionGroup = StringHelper.truncate(25, sessionGroup);
            }

            log.attachContext(context);
            ConsentService consentService = Logger.consentService;
            ConsentFlow targetFlow = consentService.flow;
            // Builder consent settings apply only when the service already has a flow and the
            // builder has one too: a disabled builder flow drops the service flow; otherwise
            // non-null listener, activity and text are copied over, while mode and flags are
            // always copied.
            if (targetFlow != null) {
               ConsentFlow pendingFlow = builder.consentFlow;
               if (pendingFlow != null) {
                  if (!pendingFlow.enabled) {
                     Logger.log(3, consentService, "Auto present disabled");
                     consentService.flow = null;
                  } else {
                     if (pendingFlow.listener != null)
                        targetFlow.listener = pendingFlow.listener;

                     if (pendingFlow.activity != null)
                        targetFlow.activity = pendingFlow.activity;

                     if (pendingFlow.text != null)
                        targetFlow.text = pendingFlow.text;

                     targetFlow.mode = pendingFlow.mode;
                     targetFlow.flags = pendingFlow.flags;
                  }
               }
            }

            // A placement id of "demo" turns test mode on even when the builder does not ask for
            // it; cfg.id must not be null here.
            log.setTestMode(builder.testMode || placement.equals("demo"));

            MainAdAdapter adapter = ManagerRegistry.obtain(placement);
            adapter.mediationConfig = cfg;

            InitListener initListener = builder.initListener;
            // The listener list is created on first use and is never checked for duplicates, so
            // adding the same listener twice keeps both entries.
            if (initListener != null) {
               if (adapter.initListeners == null)
                  adapter.initListeners = new ArrayList<>();

               ArrayList pendingInitListeners = adapter.initListeners;
               if (pendingInitListeners != null)
                  pendingInitListeners.add(initListener);
            }

            // If no adapter is found for the placement, the builder is still applied but no
            // initialization is started here.
            NetworkAdapter targetAdapter = adapter.getConfig()
                    .findAdapter(placement, null);
            if (targetAdapter != null) {
               targetAdapter.beginInit();
            }
            break;
         }
         // Kinds 3 and 4 turn the error into text with toString before passing it to the
         // load-failed callback.
         case 3:
            ((MolocoUnityLoadCallback)target).onAdLoadFailed((String)first, ((MolocoAdError.AdCreateError)second).toString());
            break;
         case 4:
            ((MolocoUnityLoadCallback)target).onAdLoadFailed((String)first, ((MolocoAdError)second).toString());
            break;
         case 5:
            UnityAds.a((IUnityAdsShowListener)target, (String)first, (Throwable)second);
            break;
         case 6:
            UnityAds.c((IUnityAdsLoadListener)target, (String)first, (Throwable)second);
            break;
         // Kinds 7 to 13 and 15 to 28 only cast the three slots and forward them; what each
         // argument means belongs to the called method.
         case 7:
            ((com.zmaticoo.sdk.flow.components.video.template.style.d)target)
                    .c((View)first, (com.zmaticoo.sdk.flow.components.video.template.style.model.b)second);
            break;
         case 8:
            com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d)target, (com.applovin.impl.sdk.ad.b)first,
                    (com.applovin.impl.sdk.d.b)second);
            break;
         case 9:
            ((com.zmaticoo.sdk.flow.components.endcard.template.d)target)
                    .c((com.zmaticoo.sdk.flow.components.endcard.template.c)first, (Bitmap)second);
            break;
         case 10:
            e0.a((e0)target, (Context)first, (AppMetricaLibraryAdapterConfig)second);
            break;
         case 11:
            ((com.zmaticoo.sdk.flow.components.nativead.f)target)
                    .a((com.zmaticoo.sdk.flow.context.a)first, (com.zmaticoo.sdk.flow.components.nativead.n)second);
            break;
         case 12:
            g1.b((g1)target, (h1)first, (CustomTabsSession)second);
            break;
         case 13:
            g1.a((g1)target, (List)first, (CustomTabsSession)second);
            break;
         case 14: {
            // Loads and delivers one bitmap for request, and reports failure through
            // task.callback.
            ImageLoadTask task = (ImageLoadTask)target;
            ImageRequest request = (ImageRequest)first;
            DecodeOptions options = (DecodeOptions)second;
            try {
               // Exceptions from load or deliver become a ResultFailure. A null bitmap leaves
               // result null and skips delivery.
               Bitmap bitmap = task.source.load(request.url, options);
               if (bitmap != null) {
                  task.deliver(bitmap, request);
                  result = UnitInstance.INSTANCE;
               }
            } catch (Throwable e) {
               result = new ResultFailure(e);
            }

            // Because the try also covers deliver, a throw from deliver reports the request as
            // failed, just as a failed load does.
            if (Results.exceptionOrNull(result) != null) {
               task.callback.onFailure(request);
            }
            break;
         }
         case 15:
            com.applovin.impl.mediation.h.q((com.applovin.impl.mediation.h)target, (String)first, (Runnable)second);
            break;
         case 16:
            com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h)target, (c3)first, (Runnable)second);
            break;
         case 17:
            com.vungle.ads.internal.downloader.i.a((com.vungle.ads.internal.downloader.i)target,
                    (com.vungle.ads.internal.downloader.l)first, (com.vungle.ads.internal.downloader.e)second);
            break;
         case 18:
            ((com.zmaticoo.sdk.flow.i)target).a((String)first, (ComponentError)second);
            break;
         case 19: {
            // Puts a loaded bitmap into the request's ImageView; nothing happens if the view is
            // gone.
            ImageRequest request = (ImageRequest)target;
            ImageDisplay display = (ImageDisplay)first;
            Bitmap bitmap = (Bitmap)second;
            ImageView view = request.getImageView();
            if (view != null) {
               // Tag -10002 holds the url the view is waiting for; a missing tag or one that is
               // not a String counts as null.
               Object urlTag = view.getTag(-10002);
               String loadedUrl;
               if (urlTag instanceof String) {
                  loadedUrl = (String)urlTag;
               } else {
                  loadedUrl = null;
               }

               // Only apply the bitmap if the view still waits for this url
               if (Equality.areEqual(loadedUrl, request.url)) {
                  boolean fade = false;
                  // Tag -10001 set to Boolean.TRUE asks for a fade; any other value, or no tag,
                  // means the bitmap is set directly.
                  Object fadeTag = view.getTag(-10001);
                  Boolean fadeFlag;
                  if (fadeTag instanceof Boolean) {
                     fadeFlag = (Boolean)fadeTag;
                  } else {
                     fadeFlag = null;
                  }

                  if (Equality.areEqual(fadeFlag, Boolean.TRUE)) {
                     fade = true;
                  }

                  // The previous drawable is read before the view is cleared so that it can be the
                  // starting layer of the fade; clearing tag -10001 makes the fade apply to this
                  // bitmap only.
                  Drawable previous = view.getDrawable();
                  view.setTag(-10001, null);
                  view.setImageDrawable(null);
                  Drawable drawable = new BitmapDrawable(display.context.getResources(), bitmap);
                  // A fade needs an existing image: with one, a 300 ms crossfade runs from the old
                  // drawable to the new one; without one, the new drawable is shown at once.
                  if (fade) {
                     if (previous != null) {
                        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{previous, drawable});
                        view.setImageDrawable(transition);
                        transition.startTransition(300);
                     } else {
                        view.setImageDrawable(drawable);
                     }
                  } else {
                     view.setImageDrawable(drawable);
                  }
               }
            }
            break;
         }
         case 20:
            i2.b((i2)target, (h2)first, (List)second);
            break;
         case 21:
            com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l)target, (j3)first,
                    (com.vungle.ads.internal.network.o)second);
            break;
         case 22:
            ((k1)target).a((com.zmaticoo.sdk.video.guava.i)first, (s)second);
            break;
         case 23:
            k4.f((k4)target, (View)first, (List)second);
            break;
         case 24:
            k4.a((k4)target, (String)first, (Runnable)second);
            break;
         case 25:
            ((m1)target).a((Pair)first, (com.zmaticoo.sdk.video.exo.source.o)second);
            break;
         case 26:
            ((n93)target).a((xk2)first, (r93)second);
            break;
         case 27:
            ns.a((ns)target, (n8)first, (f80)second);
            break;
         case 28:
            // second is passed on without a cast.
            com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o)target, (Long)first, second);
            break;
         // Any kind not listed above lands here and must carry the types this call expects.
         default:
            com.zmaticoo.sdk.base.common.p.a((com.zmaticoo.sdk.callbacks.b)target, (MaticooIds)first,
                    (ComponentError)second);
      }

   }
}
