/*
 * Shared state of a network ad: price, creative and unit ids, source, extras and the listener its
 * events go to. setInformation copies these from an ad this one stands for.
 * overrideImpressionHandling keeps one ImpressionTracker at a time, and onViewImpression forwards
 * impressions to the listener. destroy closes the tracker and drops the listener, after which
 * onViewImpression reports nothing.
 */
package com.velvovik.mediation.core;

import android.view.View;

import com.velvovik.internal.content.AdExtras;
import com.velvovik.internal.content.ImpressionTracker;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.mediation.api.MediationAdListener;

/** Base of the networks' ads: price, ids, source and the listener of its events. */
public abstract class MediationBase implements MediationAd {

    /**
     * Readers copy it into a local before the null check, so a concurrent destroy cannot null it
     * between the check and the call.
     */
    public volatile MediationAdListener listener;
    public String creativeId;
    public double costPerMille;
    public int revenuePrecision;
    public int sourceId;
    public String unitId;
    public AdExtras extras;
    public ImpressionTracker tracker;

    @Override
    public MediationAdListener getListener() {
        return listener;
    }

    @Override
    public void setListener(MediationAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        ImpressionTracker current = tracker;
        // Cleared before closing, so a second destroy finds no tracker to close again.
        tracker = null;
        if (current != null) {
            current.close();
        }
        listener = null;
    }

    @Override
    public boolean isExpired() {
        // Never expired unless a subclass overrides it.
        return false;
    }

    @Override
    public String getSourceName() {
        AdExtras info = extras;
        // A name from extras wins. Without extras the name comes from NetworkInfo.forId(sourceId),
        // using 0 when sourceId was never set.
        return info != null ? info.sourceName : NetworkInfo.forId(sourceId).name;
    }

    @Override
    public String getCreativeId() {
        return creativeId;
    }

    @Override
    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    @Override
    public double getCostPerMille() {
        return costPerMille;
    }

    @Override
    public void setCostPerMille(double costPerMille) {
        this.costPerMille = costPerMille;
    }

    public int getRevenuePrecision() {
        return revenuePrecision;
    }

    @Override
    public void setRevenuePrecision(int precision) {
        this.revenuePrecision = precision;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public AdExtras getExtras() {
        return extras;
    }

    public void setExtras(AdExtras extras) {
        this.extras = extras;
    }

    /** Takes over the source, ids and price of the ad this one stands for. */
    public void setInformation(MediationAd ad) {
        setCreativeId(ad.getCreativeId());
        setCostPerMille(ad.getCostPerMille());
        // Creative id and price come through the interface from any ad. Source, unit, precision
        // and extras are copied only when the other ad is a MediationBase, and the extras object
        // is shared, not copied.
        if (ad instanceof MediationBase) {
            MediationBase base = (MediationBase) ad;
            sourceId = base.sourceId;
            unitId = base.unitId;
            revenuePrecision = base.revenuePrecision;
            extras = base.extras;
        }
    }

    /** Tracks the view and reports the impression once it has been on screen. */
    public void overrideImpressionHandling(View view) {
        ImpressionTracker current = tracker;
        // Only one tracker runs: the previous view's tracker is closed before the new one is made.
        if (current != null) {
            current.close();
        }
        tracker = new ImpressionTracker(view, this);
    }

    public void onViewImpression(View view) {
        MediationAdListener current = listener;
        if (current != null) {
            current.onAdImpression(this);
        }
    }
}
