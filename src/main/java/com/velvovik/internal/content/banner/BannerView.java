/*
 * Drives one banner placement: it owns a BannerAd2 request and a container, loads through the
 * parent controller, puts each loaded ad's view in the container as its only child, and forwards
 * load, fail, impression and click events to an optional listener. After an ad is shown, a
 * RefreshTimer counts visible seconds and starts the next load; hiding or destroying with the
 * adapter stops it and clears the container. In the layout editor a preview is drawn and loads
 * report success at once. Listener errors are logged, except AssertionError, which is rethrown.
 */
package com.velvovik.internal.content.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.velvovik.adapters.AdapterHelpers;
import com.velvovik.adapters.maticoo.MaticooBannerAd;
import com.velvovik.internal.content.AdController;
import com.velvovik.internal.content.AdSession;
import com.velvovik.internal.content.ExceptionWithCause;
import com.velvovik.internal.main.MainAdAdapter;
import com.velvovik.internal.mediation.MediationConfig;
import com.velvovik.internal.services.ErrorEvent;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.BannerMediationAd;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.AdImpressionListener;
import com.velvovik.sdk.base.SdkExecutor;

import org.jetbrains.annotations.NotNull;

import unnamed.MediationError;
import unnamed.AdSize;
import unnamed.AppConfig;
import unnamed.BannerContainer;
import unnamed.BannerViewListener;

public final class BannerView extends AdController {

    /**
     * adRefreshSec holds the adapter config's interval; refreshIntervalSec is what the timer
     * reads, and -1 there means the default refresh config applies.
     */
    public int adRefreshSec;
    public volatile int refreshIntervalSec;
    public final RefreshTimer refreshTimer;
    public final BannerContainer container;
    public BannerViewListener listener;

    public BannerView(@NotNull Context context, @NotNull BannerContainer container, @NotNull String adUnitId) {
        super(context, new BannerAd2(AdType.BANNER, adUnitId));
        this.container = container;
        refreshTimer = new RefreshTimer(this);
        adRefreshSec = -1;
        refreshIntervalSec = -1;
        // Placeholder shown in the layout editor
        if (container.isInEditMode()) {
            TextView previewView = new TextView(context);
            previewView.setBackgroundColor(Color.rgb(0, 196, 147));
            previewView.setTextColor(Color.BLACK);
            previewView.setText("CAS Banner View");
            previewView.setGravity(Gravity.CENTER);
            // An adaptive size is replaced by the banner size before the preview is measured.
            if (getAdSize().isAdaptive()) {
                Logger.log(3, this, "Set ad size: " + AdSize.BANNER);
                ((BannerAd2) adContent).setSize(AdSize.BANNER);
            }
            AdSize size = getAdSize();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            float density = dm.density;
            int height = (int) (size.height * density + 0.5F);
            Point point = new Point((int) (size.width * density + 0.5F), height);
            container.addView(previewView, point.x, point.y);
        }
    }

    public final void notifyFailed(MediationError error) {
        try {
            // Does nothing without a listener or container; a throwing listener is logged,
            // AssertionError is rethrown.
            if (listener == null || container == null) return;
            listener.onAdViewFailed(container, error);
        } catch (AssertionError e) {
            throw e;
        } catch (Throwable e) {
            Logger.log(6, this, "Ad View Failed " + Log.getStackTraceString(e));
        }
    }

    public final void notifyLoaded() {
        try {
            if (listener == null || container == null) return;
            listener.onAdViewLoaded(container);
        } catch (AssertionError e) {
            throw e;
        } catch (Throwable e) {
            Logger.log(6, this, "On Ad View Loaded " + Log.getStackTraceString(e));
        }
    }

    @NotNull
    @Override
    public final String getLogTag() {
        // Appending the size lets log lines show which banner size they belong to.
        return super.getLogTag() + getAdSize();
    }

    @NotNull
    public final AdSize getAdSize() {
        return ((BannerAd2) adContent).size;
    }

    @Override
    public final void loadAd(int intent) {
        // In the layout editor nothing is fetched: the preview child is resized to the current
        // size and success is reported.
        if (container != null && container.isInEditMode()) {
            View child = container.getChildAt(0);
            if (child != null) {
                AdSize size = getAdSize();
                ViewGroup.LayoutParams params = child.getLayoutParams();
                Context context = container.getContext();
                params.width = size.getWidth(context);
                context = container.getContext();
                params.height = size.getHeight(context);
                child.setLayoutParams(params);
            }
            notifyLoaded();
        } else {
            super.loadAd(intent);
        }
    }

    @Override
    public final void onAdapterAttached(@NotNull MainAdAdapter adapter) {
        super.onAdapterAttached(adapter);
        // An uninitialized adapter changes nothing; a config interval below 0 leaves
        // refreshIntervalSec at its previous or default value.
        if (!adapter.isInitialized()) return;
        adRefreshSec = adapter.settings.adConfig.refreshInterval;
        if (adRefreshSec > -1)
            refreshIntervalSec = adRefreshSec;
    }

    @Override
    public final void onImpression(@NotNull AdSession session) {
        // Flag 32 is added by showAd once the ad view is in the container; earlier callbacks are
        // logged and dropped, and showAd replays the impression itself when flag 2 is already set.
        if ((session.flags & 0x20) != 32) {
            Logger.log(5, this, "Impression callback called before ad view is attached: " + session.info.identifier);
            return;
        }
        try {
            AdImpressionListener listener = adListener;
            if (listener != null) listener.onAdImpression(session);
            if (this.listener != null && container != null)
                this.listener.onAdViewPresented(container, session);
        } catch (AssertionError e) {
            throw e;
        } catch (Throwable e) {
            Logger.log(6, this, "On Ad View impression " + Log.getStackTraceString(e));
        }
    }

    @Override
    public final void onAdClicked(@NotNull MediationAd ad) {
        if (listener != null && container != null)
            listener.onAdViewClicked(container);
    }

    @Override
    public final void onAdHidden(@NotNull MediationAd ad) {
        // The refresh is stopped and the container emptied before the parent handles the hide.
        refreshTimer.stop();
        try {
            if (container != null)
                container.removeAllViews();
        } catch (AssertionError e) {
            throw e;
        } catch (Throwable e) {
            Logger.log(6, this, "Remove all child views " + Log.getStackTraceString(e));
        }
        super.onAdHidden(ad);
    }

    @Override
    public final void showAd(@NotNull MediationAd ad) {
        // Without a container the ad is destroyed and the controller torn down, keeping the
        // adapter.
        BannerContainer rootView = container;
        if (rootView == null) {
            try {
                ad.destroy();
            } catch (AssertionError e) {
                throw e;
            } catch (Throwable e) {
                Logger.log(6, this, "On Destroy ad " + Log.getStackTraceString(e));
            }
            super.destroy(false);
            return;
        }

        // The new ad starts its refresh count from zero.
        refreshTimer.elapsedSec = 0;
        try {
            BannerMediationAd managedAd = ((BannerMediationAd) ad);
            ad.setListener(this);

            BannerAd2 content = (BannerAd2) adContent;
            View view = managedAd.createView(content, this);

            // A view that still has a parent cannot be added to another group, so it is detached
            // first; old children are cleared so the new ad is the only child.
            AdapterHelpers.detachFromParent(view);
            try {
                rootView.removeAllViews();
            } catch (AssertionError e) {
                throw e;
            } catch (Throwable e) {
                Logger.log(6, this, "Remove all child " + Log.getStackTraceString(e));
            }
            rootView.addView(view);

            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }

            notifyLoaded();

            // Setting flag 32 before the check lets the replayed onImpression pass its attached
            // test.
            AdSession session = this.session;
            if (session != null) {
                session.addFlags(32);
                if ((session.flags & 2) == 2)
                    onImpression(session);
            }

            AdSession newSession = this.session;
            if (newSession != null)
                newSession.attach(ad, this);

            // The timer starts, and a further load is tried, only when the container is attached,
            // visible, in a visible window and its parent group, if any, is shown.
            if (rootView.getParent() == null || rootView.getVisibility() != View.VISIBLE || rootView.getWindowVisibility() != View.VISIBLE) {
                Logger.log(3, this, "Loaded but view is invisible");
            } else {
                ViewParent parent = rootView.getParent();
                ViewGroup parentAsViewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentAsViewGroup == null || parentAsViewGroup.isShown()) {
                    refreshTimer.start(this);
                    loadIfNeeded();
                } else {
                    Logger.log(3, this, "Loaded but view is invisible");
                }
            }

            // The view tree is walked only when debug logging at level 2 is on.
            if (Logger.isDebugEnabled() && Logger.isLoggable(2)) {
                StringBuilder tree = new StringBuilder();
                tree.append('\n');
                dumpViewTree(tree, rootView, "", true, 1);
                Logger.log(2, this, tree.toString());
            }

        } catch (Throwable e) {
            // A render failure is reported with the session's network and id when a session
            // exists, then the controller is torn down and a load with intent 3 begins.
            Logger.log(5, this, "Render banner ad failed " + Log.getStackTraceString(e));
            AdSession session = this.session;
            if (session != null) {
                SdkExecutor.reportError(new ErrorEvent(16,
                        ((BannerAd2) adContent).unitId,
                        new ExceptionWithCause("Render banner ad failed", e),
                        ((BannerAd2) adContent).adType,
                        session.info.network,
                        session.sessionId, 64));
            }
            super.destroy(false);
            loadAd(3);
        }
    }

    @Override
    public final void onAdLoadFailed(@NotNull MediationAd ad, @NotNull MediationError error) {
        String logMessage = "Failed: " + error;

        if (Logger.isLoggable(5)) {
            Logger.log(5, this, ad.getSourceName() + ": " + logMessage);
        }
        // The controller is reset and the listener told before a new load is tried.
        super.destroy(false);
        notifyFailed(error);

        loadIfNeeded();
    }

    public final void loadIfNeeded() {
        // Loads only with auto-load on, no load in flight, not destroyed and no held ad, and only
        // when a unit id is set or a mediation config can supply one.
        if (autoLoad && !loading && !destroyed && mediationAd == null) {
            if (((BannerAd2) adContent).unitId.length() > 0 ||
                    AppConfig.mediationConfig != null) {
                loadAd(1);
            }
        }
    }

    @Override
    public final void onError(@NotNull MediationError error) {
        // Code 1 tears the ad down; if an ad is still held afterwards, the refresh count restarts
        // and loaded is reported instead of failed.
        if (error.code == 1) {
            super.destroy(false);
        }
        if (mediationAd == null) {
            notifyFailed(error);
        } else {
            refreshTimer.elapsedSec = 0;
            notifyLoaded();
        }
    }

    @Override
    public final void load(@NotNull AdType adType) {
        if (loading || destroyed) {
            Logger.log(3, this, "Loading Ad in progress, please wait for the load response");
            return;
        }
        MediationAd ads = mediationAd;
        // For this adapter type the load is replaced by a destroy on the UI thread followed by a
        // posted reload.
        if (ads instanceof MaticooBannerAd) {
            // The Maticoo ad must be destroyed before a new one is loaded
            if (Logger.isLoggable(3))
                Logger.log(3, this, ads.getSourceName() + ": Single Ad destroy before load new ad");

            SdkExecutor.runOnUiThread(() -> destroyOnMainThread(BannerView.this));
            return;
        }
        BannerAd2 request = (BannerAd2) adContent;
        // An empty unit id is filled from the mediation config id when a config exists.
        if (request.unitId.length() == 0) {
            MediationConfig mediationConfig = AppConfig.mediationConfig;
            if (mediationConfig != null)
                request.unitId = mediationConfig.id;
        }
        super.load(request.adType);
    }

    public static final void destroyOnMainThread(BannerView banner) {
        banner.destroy(false);
        // The reload is posted to the UI handler, so it runs in a later pass after destroy
        // returns.
        SdkExecutor.uiHandler.post(() -> banner.load(((BannerAd2) banner.adContent).adType));
    }

    /** Re-adds the shown ad view, so the container lays it out again. */
    public static void refreshLayout(BannerView banner) {
        // Only the first child is re-added; a missing container or child leaves nothing to do.
        BannerContainer container = banner.container;
        View child = container == null ? null : container.getChildAt(0);
        if (child != null) {
            container.removeView(child);
            container.addView(child);
        }
    }

    @Override
    public final void destroy(boolean destroyAdapter) {
        // `destroy(true)` also stops the refresh and removes the shown views; the controller loads no more.
        if (destroyAdapter) {
            refreshTimer.stop();
            if (container != null)
                container.removeAllViews();
        }
        super.destroy(destroyAdapter);
    }

    public static void dumpViewTree(StringBuilder sb, View view, String prefix, boolean isLast, int depth) {
        // Recursion stops past depth 4 and groups at depth 4 list no children, so at most four
        // levels print from depth 1.
        if (depth > 4)
            return;
        // The last sibling gets a different connector and child prefix so the drawn branches line
        // up.
        String connector = isLast ? "\u2514\u2500\u2500 " : "\u251c\u2500\u2500 ";
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Sizes are the layout params values, -1 without params; any view not VISIBLE prints as
        // GONE.
        int width = lp != null ? lp.width : -1;
        int height = lp != null ? lp.height : -1;
        String visibility = view.getVisibility() == View.VISIBLE ? " Visible" : " GONE";
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource entry falls back to its number.
                String entryName = view.getResources().getResourceEntryName(view.getId());
                id = " id=" + entryName;
            } catch (Exception ignored) {
                id = " id=" + view.getId();
            }
        }
        sb.append(prefix)
                .append(connector)
                .append(view.getClass().getSimpleName())
                .append(" (w=").append(width)
                .append(", h=").append(height).append(")")
                .append(id)
                .append(visibility).append('\n');
        if (view instanceof ViewGroup && depth < 4) {
            ViewGroup group = (ViewGroup) view;
            String childPrefix = prefix + (isLast ? "    " : "\u2502   ");
            for (int i = 0, count = group.getChildCount(); i < count; i++)
                dumpViewTree(sb, group.getChildAt(i), childPrefix, i == group.getChildCount() - 1, depth + 1);
        }
    }

}
