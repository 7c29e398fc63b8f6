/*
 * An immutable record of one session error with its kind, unit, format, network, session and
 * flags, which toString renders as a single log line.
 */
package com.velvovik.internal.services;

import com.velvovik.sdk.AdType;

import unnamed.MediationError;

/** An error of one ad session, reported with its unit, format and network. */
public final class ErrorEvent {

    public final int kind;
    public final String unitId;
    public final MediationError error;
    public final AdType adType;
    public final int network;
    public final String sessionId;
    public final int flags;

    public ErrorEvent(int kind, String unitId, MediationError error, AdType adType, int network, String sessionId, int flags) {
        this.kind = kind;
        this.unitId = unitId;
        this.error = error;
        this.adType = adType;
        this.network = network;
        this.sessionId = sessionId;
        this.flags = flags;
    }

    @Override
    public String toString() {
        // For kind 2, BANNER, unit "u1" and network 4, this gives "Error 2 [BANNER u1, network 4,
        // session …, flags …]: " followed by the error's own text.
        return "Error " + kind + " [" + adType + " " + unitId + ", network " + network + ", session " + sessionId
                + ", flags " + flags + "]: " + error;
    }
}
