package com.velvovik.mediation.core;

import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;

/** A bidder that collects the signals of a request. */
public interface SignalsSource {

    NetworkAdapter getConfig();

    void collectSignals(ContentAd request);
}
