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

    public AdSession(MediationAd ad) {
        info = new Info(ad.getSourceName(), ad instanceof MediationBase ? ((MediationBase) ad).getSourceId() : -1);
    }

    public synchronized void addFlags(int flags) {
        this.flags |= flags;
    }

    /** The ad is shown by the controller: keeps its format, creative and price at that time. */
    public void attach(MediationAd ad, AdController controller) {
        format = controller.adContent.adType;
        creativeId = ad.getCreativeId();
        costPerMille = ad.getCostPerMille();
    }
}
