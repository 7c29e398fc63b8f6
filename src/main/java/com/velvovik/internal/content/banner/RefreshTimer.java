/*
 * Counts the seconds a shown banner stays mostly on screen and starts the next load once the
 * banner's refresh interval is reached. start arms it and posts a tick to the shared timer one
 * second later; stop disarms it and removes callbacks from the handler set through setHandler. The
 * owner is held weakly, so the timer does not keep a banner alive.
 */
package com.velvovik.internal.content.banner;

import android.graphics.Rect;
import android.view.View;

import com.velvovik.internal.mediation.ValueHolder;
import com.velvovik.internal.services.Logger;
import com.velvovik.internal.threads.ThreadHandler;
import com.velvovik.sdk.base.ScheduledTask;
import com.velvovik.sdk.base.SdkExecutor;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppConfig;

public final class RefreshTimer implements ScheduledTask {

    public final ValueHolder ownerRef;
    public final AtomicBoolean running;

    public volatile int elapsedSec;

    public ThreadHandler handler;

    public RefreshTimer(BannerView owner) {
        ownerRef = new ValueHolder(new WeakReference<>(owner), 2);
        running = new AtomicBoolean(false);
    }

    @Override
    public final boolean isActive() {
        return running.get();
    }

    public final void start(BannerView owner) {
        if (owner.mediationAd == null || owner.destroyed
                || owner.loading)
            return;
        // A negative owner interval uses the config default; an interval below 1 disables refresh,
        // and a count already past it is not resumed. getAndSet stops a second start from posting
        // another tick.
        int refreshSec = owner.refreshIntervalSec < 0 ?
                AppConfig.refreshConfig.defaultRefreshSec :
                owner.refreshIntervalSec;
        if (refreshSec < 1 || elapsedSec > refreshSec) return;
        if (!running.getAndSet(true)) {
            Logger.log(2, owner, "Refresh ad resumed from " + elapsedSec + " sec");
            SdkExecutor.timer.postDelayed(1000, this);
        }
    }

    @Override
    public final void stop() {
        if (running.getAndSet(false)) {
            Reference<?> reference = (WeakReference<?>) ownerRef.value;
            BannerView owner = (BannerView) (reference != null ? reference.get() : null);
            if (owner != null) {
                Logger.log(2, owner, "Refresh ad paused after " + elapsedSec + " sec");
            }
            if (handler != null)
                handler.removeCallbacks(this);
            handler = null;
        }
    }

    @Override
    public final void run() {
        if (!running.get()) return;
        Reference<?> reference = (WeakReference<?>) ownerRef.value;
        BannerView owner = (BannerView) (reference != null ? reference.get() : null);
        View container = owner == null ? null : owner.container;
        // A vanished owner, missing container or load in flight disarms the timer; an invisible
        // container only skips this tick.
        if (owner == null || container == null || owner.loading) {
            running.set(false);
            return;
        }
        if (container.getVisibility() != View.VISIBLE)
            return;

        // A second counts only when over half the container's width and height is visible, so a
        // 320 pixel wide container needs more than 160 visible.
        Rect localVisible = new Rect();
        if (!container.getLocalVisibleRect(localVisible) ||
                localVisible.width() <= container.getWidth() / 2 ||
                localVisible.height() <= container.getHeight() / 2) {
            return;
        }

        elapsedSec++;
        int refreshSec = owner.refreshIntervalSec < 0 ?
                AppConfig.refreshConfig.defaultRefreshSec :
                owner.refreshIntervalSec;
        // With a 30 second interval the thirtieth counted tick disarms the timer, resets the count
        // and loads with intent 2.
        if (1 <= refreshSec && elapsedSec >= refreshSec) {
            running.set(false);
            Logger.log(2, owner, "Refresh ad after " + elapsedSec + " sec");
            elapsedSec = 0;
            owner.loadAd(2);
        }
    }

    @Override
    public final void setHandler(ThreadHandler handler) {
        this.handler = handler;
    }
}
