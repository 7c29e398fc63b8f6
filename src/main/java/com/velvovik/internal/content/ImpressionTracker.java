/*
 * Waits until a view is seen on screen, then reports a view impression to its ad. The constructor
 * posts the tracker to the UI handler, and each run re-posts it after 250 ms until it fires. View
 * and ad are held weakly, so tracking stops quietly once either is collected or the ad has
 * expired, and close cancels it early.
 */
package com.velvovik.internal.content;

import android.graphics.Rect;
import android.view.View;

import com.velvovik.mediation.core.MediationBase;
import com.velvovik.sdk.base.SdkExecutor;

import java.io.Closeable;
import java.lang.ref.WeakReference;

public final class ImpressionTracker implements Runnable, Closeable {

   public final WeakReference viewRef;
   public final WeakReference adRef;
   public long remainingImpressions;
   public final Rect visibleRect;

   
   @Override
   public final void run() {
      View view = (View)this.viewRef.get();
      if (view != null) {
         MediationBase ad = (MediationBase)this.adRef.get();
         if (ad != null && !ad.isExpired()) {
            // The impression fires once the view was found visible on enough checks, 250 ms apart
            if (view.getGlobalVisibleRect(this.visibleRect)) {
               this.remainingImpressions += -1L;
               if (this.remainingImpressions <= 0L) {
                  ad.onViewImpression(view);
                  ad.tracker = null;
                  return;
               }
            }

            SdkExecutor.uiHandler.postDelayed(this, 250L);
         }
      }
   }

   public ImpressionTracker(View view, MediationBase ad) {
      this.viewRef = new WeakReference(view);
      this.adRef = new WeakReference(ad);
      // Two visible checks are needed: a visible first run drops this to 1, and the next visible
      // run drops it to 0 and fires; runs where the view is not visible leave the count unchanged.
      this.remainingImpressions = 2L;
      this.visibleRect = new Rect();
      SdkExecutor.uiHandler.post(this);
   }

   @Override
   public final void close() {
      if (this.remainingImpressions > 0L) {
         this.remainingImpressions = 0L;
         this.viewRef.clear();
         SdkExecutor.uiHandler.removeCallbacks(this);
      }
   }
}
