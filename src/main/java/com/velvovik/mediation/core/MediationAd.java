/*
 * Contract each network ad keeps: its event listener, destroy, expiry and source name, with
 * accessors for the creative id, the cost per mille and the revenue precision.
 */
package com.velvovik.mediation.core;

import com.velvovik.mediation.api.MediationAdListener;

/** A loaded ad of one network. */
public interface MediationAd {

    MediationAdListener getListener();

    void setListener(MediationAdListener listener);

    void destroy();

    boolean isExpired();

    String getSourceName();

    String getCreativeId();

    void setCreativeId(String creativeId);

    double getCostPerMille();

    void setCostPerMille(double costPerMille);

    void setRevenuePrecision(int precision);
}
