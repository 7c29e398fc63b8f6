// Stand-in for the Maticoo SDK (not the real SDK): interstitial load and show events.
package com.maticoo.sdk.ad.interstitial;

import com.maticoo.sdk.ad.AdListener;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

public abstract class InterstitialAdListener extends AdListener {

    public abstract void onAdLoadSuccess(MaticooIds ids);

    public abstract void onAdLoadFailed(MaticooIds ids, ComponentError error);

    public abstract void onAdDisplayed(MaticooIds ids);

    public abstract void onAdDisplayFailed(MaticooIds ids, ComponentError error);

    public abstract void onAdClicked(MaticooIds ids);

    public abstract void onAdClosed(MaticooIds ids);
}
