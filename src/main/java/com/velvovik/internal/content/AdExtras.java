package com.velvovik.internal.content;

import com.velvovik.internal.mediation.NetworkInfo;

/** Where an ad came from: its source name (the other arguments are not kept). */
public final class AdExtras {

    public final String sourceName;

    public AdExtras(Object source, String sourceName, String version, NetworkInfo network) {
        this.sourceName = sourceName;
    }
}
