package com.velvovik.internal.content;

import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.sdk.AdType;

import java.util.UUID;

/**
 * One shown ad as the app is told about it. Flag 2: impression reported; flag 32: the ad's view is
 * attached.
 */
public final class AdSession {

    public static final class Info {
        public final String identifier;
        public final int network;

        Info(String identifier, int network) {
            this.identifier = identifier;
            this.network = network;
        }
    }

    public final String sessionId = UUID.randomUUID().toString();
    public final Info info;
    public volatile int flags;
    public AdType format;
    public String creativeId;
    public double costPerMille;

    /** A session of the ad shown in this format, with the ad's creative and price. */
    public AdSession(MediationAd ad, AdType format) {
        info = new Info(ad.getSourceName(), ad instanceof MediationBase ? ((MediationBase) ad).getSourceId() : -1);
        this.format = format;
        creativeId = ad.getCreativeId();
        costPerMille = ad.getCostPerMille();
    }

    public synchronized void addFlags(int flags) {
        this.flags |= flags;
    }

    /** Sets flag 2; true only the first time, so a session counts one impression. */
    public synchronized boolean addImpression() {
        boolean first = (flags & 2) == 0;
        flags |= 2;
        return first;
    }

    /** The ad is shown by the controller: keeps its format, creative and price at that time. */
    public void attach(MediationAd ad, AdController controller) {
        format = controller.adContent.adType;
        creativeId = ad.getCreativeId();
        costPerMille = ad.getCostPerMille();
    }
}
