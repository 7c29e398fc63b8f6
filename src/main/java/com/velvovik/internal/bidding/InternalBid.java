package com.velvovik.internal.bidding;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationBid;

/**
 * A bid won in the SDK's own auction for `contentAd`: its content is loaded from the winning
 * network when the bid wins.
 */
public final class InternalBid extends MediationBase implements MediationBid {

    public final ContentAd contentAd;
    public final String bidResponse;

    public InternalBid(ContentAd contentAd, String bidResponse, double price) {
        this.contentAd = contentAd;
        this.bidResponse = bidResponse;
        setCostPerMille(price);
    }

    @Override
    public String getBidResponse() {
        return bidResponse;
    }

    @Override
    public void onWin(ContentAd request, double secondPrice, int secondNetwork) {
        request.loadSourceAd();
    }

    @Override
    public void onLoss(int reason, int winnerNetwork, double winnerPrice) {
        destroy();
    }
}
