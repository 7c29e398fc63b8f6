package com.velvovik.mediation.core;

import com.velvovik.internal.content.nativead.ContentAd;

/** A bid: its content is loaded only when it wins. */
public interface MediationBid extends MediationAd {

    String getBidResponse();

    int getSourceId();

    String getUnitId();

    /** Loads the content of the won bid into the request. */
    void onWin(ContentAd request, double secondPrice, int secondNetwork);

    void onLoss(int reason, int winnerNetwork, double winnerPrice);
}
