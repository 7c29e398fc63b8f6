package com.velvovik.internal.content;

import unnamed.MediationError;

/** The callback a network SDK's init listener reports to; it tells the network adapter. */
public class AdapterInitRequest {

    public final NetworkAdapter adapter;

    public AdapterInitRequest(NetworkAdapter adapter) {
        this.adapter = adapter;
    }

    public void onInitialized() {
        adapter.onInitialized(null);
    }

    public void onLoadFailed(MediationError error) {
        adapter.onInitialized(error);
    }
}
