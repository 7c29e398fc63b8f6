package com.velvovik.mediation.core;

import android.view.View;

import com.velvovik.mediation.api.MediationAdListener;

/** A banner ad that creates its view for a sized request. */
public interface BannerMediationAd extends MediationAd {

    View createView(BannerRequest request, MediationAdListener listener);
}
