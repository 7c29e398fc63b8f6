package com.velvovik.internal.bidding;

import com.velvovik.internal.content.ActionRunnable;
import com.velvovik.internal.content.ExceptionWithCause;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBid;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.mediation.core.SignalsSource;
import com.velvovik.sdk.base.SdkExecutor;

import java.util.ArrayList;

import unnamed.MediationError;

/**
 * An auction for one request. Each bidder first collects its network's signals (ActionRunnable 0,
 * on the worker), then fetches its bid. Once every bidder has answered, the highest bid wins: the
 * others are told their loss (101, lost to a higher bid) and the winner loads the request's
 * content, which becomes the request's result. No bid means no fill.
 */
public class BiddingRequest implements MediationLoadListener {

    public final ContentAd request;
    final ArrayList<BiddingUnit> bidders = new ArrayList<>();
    final ArrayList<SignalsSource> sources = new ArrayList<>();
    final ArrayList<MediationBid> bids = new ArrayList<>();
    int remaining;
    volatile ContentAd content;

    public BiddingRequest(ContentAd request) {
        this.request = request;
    }

    /** A bidder whose bid needs the signals of `source`; null when it needs none. */
    public void addBidder(BiddingUnit bidder, SignalsSource source) {
        bidders.add(bidder);
        sources.add(source);
    }

    public void start() {
        remaining = bidders.size();
        if (remaining == 0) {
            request.onLoadFailed(MediationError.NO_FILL);
            return;
        }
        for (int i = 0; i < bidders.size(); i++) {
            BiddingUnit bidder = bidders.get(i);
            bidder.setLoadListener(this);
            if (sources.get(i) == null) {
                bidder.fetchBid();
            } else {
                SdkExecutor.worker.post(new ActionRunnable(0, bidder, sources.get(i), this));
            }
        }
    }

    /** A bidder's signals arrived; one that failed to collect them leaves the auction. */
    public void onSignals(ContentAd bidder, MediationError error) {
        if (error == null) {
            ((BiddingUnit) bidder).fetchBid();
        } else {
            onBid(null);
        }
    }

    @Override
    public void onAdLoaded(MediationRequest source, MediationAd ad) {
        if (source == content) {
            request.onLoaded(ad, null);
        } else if (ad instanceof MediationBid) {
            onBid((MediationBid) ad);
        } else {
            // a network that loaded a plain ad instead of a bid leaves the auction
            Logger.log(4, source, "No bid: not a bid ad");
            ad.destroy();
            onBid(null);
        }
    }

    @Override
    public void onLoadFailed(MediationRequest source, MediationError error) {
        if (source == content) {
            request.onLoadFailed(error);
        } else {
            Logger.log(4, source, "No bid: " + error);
            onBid(null);
        }
    }

    synchronized void onBid(MediationBid bid) {
        if (bid != null) {
            bids.add(bid);
        }
        if (--remaining == 0) {
            close();
        }
    }

    void close() {
        if (bids.isEmpty()) {
            request.onLoadFailed(MediationError.NO_FILL);
            return;
        }
        bids.sort((a, b) -> Double.compare(b.getCostPerMille(), a.getCostPerMille()));
        MediationBid winner = bids.get(0);
        for (int i = 1; i < bids.size(); i++) {
            bids.get(i).onLoss(101, winner.getSourceId(), winner.getCostPerMille());
        }
        ContentAd won = request.createCopy(winner, this);
        content = won;
        MediationBid second = bids.size() > 1 ? bids.get(1) : null;
        try {
            winner.onWin(won, second != null ? second.getCostPerMille() : 0.001,
                    second != null ? second.getSourceId() : 0);
        } catch (Throwable e) {
            request.onLoadFailed(new ExceptionWithCause("Load won content failed", e));
        }
    }

    @Override
    public String getLogTag() {
        return request.getLogTag() + " > Auction";
    }

    @Override
    public void onAdRendered(ContentAd source, MediationContent content) {
    }
}
