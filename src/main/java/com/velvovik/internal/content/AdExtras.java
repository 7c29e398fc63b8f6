package com.velvovik.internal.content;

import com.velvovik.internal.mediation.NetworkInfo;

/** Where an ad came from: the network, its source name and version. */
public final class AdExtras {

    public final Object source;
    public final String sourceName;
    public final String version;
    public final NetworkInfo network;

    public AdExtras(Object source, String sourceName, String version, NetworkInfo network) {
        this.source = source;
        this.sourceName = sourceName;
        this.version = version;
        this.network = network;
    }
}
