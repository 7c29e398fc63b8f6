// Stand-in for the Google Mobile Ads SDK (not the real SDK): a loaded native ad.
package com.google.android.gms.ads.nativead;

import unnamed.AdMediaContent;
import unnamed.AdResponseInfo;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract AdMediaContent getMediaContent();

    public abstract AdResponseInfo getResponseInfo();
}
