package com.velvovik.internal.mediation;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;

import java.util.Iterator;
import java.util.List;

import unnamed.MediationError;

/**
 * Loads a request from its format's units in order, each through its network's adapter, until
 * one fills; the request then gets that ad, or NO_FILL when none filled.
 */
final class Waterfall implements MediationLoadListener {

    final ContentAd request;
    final List<MediationConfig.Unit> units;
    int next;
    MediationConfig.Unit current;

    Waterfall(ContentAd request, List<MediationConfig.Unit> units) {
        this.request = request;
        this.units = units;
    }

    void loadNext() {
        if (next >= units.size()) {
            request.onLoadFailed(MediationError.NO_FILL);
            return;
        }
        MediationConfig.Unit unit = units.get(next++);
        current = unit;
        ContentAd source = request.createCopy();
        source.unitId = unit.id;
        source.costPerMille = unit.cpm;
        source.setNetworkId(unit.adapter.state);
        // The unit's other keys are the request extras its network reads (e.g. "placement_id").
        for (Iterator<String> keys = unit.entry.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("network") && !key.equals("id") && !key.equals("cpm")) {
                source.putExtra(unit.entry.opt(key), key);
            }
        }
        source.setLoadListener(this);
        source.startLoad();
    }

    @Override
    public void onAdLoaded(MediationRequest source, MediationAd ad) {
        if (ad instanceof MediationBase && ((MediationBase) ad).getSourceId() == 0) {
            // an adapter that attributed the ad to another network (the Google bridge) keeps it
            ((MediationBase) ad).setSourceId(current.adapter.state);
        }
        if (ad.getCostPerMille() == 0) {
            ad.setCostPerMille(current.cpm);
        }
        request.onLoaded(ad, null);
    }

    @Override
    public void onLoadFailed(MediationRequest source, MediationError error) {
        Logger.log(4, this, current.adapter.identifier + " unit " + current.id + ": " + error);
        loadNext();
    }

    @Override
    public void onAdRendered(ContentAd source, MediationContent content) {
    }

    @Override
    public String getLogTag() {
        return request.getLogTag();
    }
}
