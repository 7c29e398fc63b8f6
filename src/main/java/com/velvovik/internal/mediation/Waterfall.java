package com.velvovik.internal.mediation;

import com.velvovik.adapters.google.GoogleAdapter;
import com.velvovik.adapters.google.core.BridgeLoadState;
import com.velvovik.internal.bidding.BiddingRequest;
import com.velvovik.internal.bidding.BiddingUnit;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.mediation.core.SignalsSource;

import java.util.Iterator;
import java.util.List;

import unnamed.MediationError;

/**
 * Loads a request from its format's units: the bidding units' auction first, then the others in
 * order, each through its network's adapter, until one fills; the request then gets that ad, or
 * NO_FILL when none filled.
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

    /** The format's bidding units bid first; the waterfall follows unless the request is bid-only. */
    void start() {
        ContentAd auctionRequest = request.createCopy();
        BiddingRequest auction = new BiddingRequest(auctionRequest);
        boolean bidding = false;
        for (MediationConfig.Unit unit : units) {
            if (unit.bidding && !skips(unit)) {
                BiddingUnit bidder = new BiddingUnit(request.adType, unit.id);
                bidder.config = request.config;
                bidder.setNetworkId(unit.adapter.state);
                bidder.auctionUrl = unit.auctionUrl;
                // the bid fetched from a url carries the signals of its network
                auction.addBidder(bidder, unit.auctionUrl != null && unit.adapter instanceof SignalsSource
                        ? (SignalsSource) unit.adapter : null);
                bidding = true;
            }
        }
        if (bidding) {
            auctionRequest.setLoadListener(this);
            auction.start();
        } else {
            loadNext();
        }
    }

    void loadNext() {
        while (next < units.size() && (units.get(next).bidding || skips(units.get(next)))) {
            next++;
        }
        if (next >= units.size() || request.extras.containsKey("cas_mediation_bid_only")) {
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

    /** The library's auction inside Google's mediation (a bridge's request) does not ask Google again. */
    boolean skips(MediationConfig.Unit unit) {
        return unit.adapter instanceof GoogleAdapter && request.loadListener instanceof BridgeLoadState;
    }

    @Override
    public void onAdLoaded(MediationRequest source, MediationAd ad) {
        request.onLoaded(ad, null);
    }

    @Override
    public void onLoadFailed(MediationRequest source, MediationError error) {
        Logger.log(4, this, (current == null ? "Auction" : current.adapter.identifier + " unit " + current.id) + ": " + error);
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
