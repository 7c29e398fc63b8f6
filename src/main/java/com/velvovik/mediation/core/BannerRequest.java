package com.velvovik.mediation.core;

import unnamed.AdSize;

/** A request with a banner size. */
public interface BannerRequest extends MediationRequest {

    void setSize(AdSize size);
}
