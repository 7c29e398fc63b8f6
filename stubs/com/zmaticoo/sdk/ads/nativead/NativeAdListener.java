// Stand-in for the Maticoo SDK (not the real SDK): native ad load and show events.
package com.zmaticoo.sdk.ads.nativead;

import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

public abstract class NativeAdListener {

    public abstract void onAdLoaded(MaticooIds ids, NativeAd ad);

    public abstract void onAdFailedToLoad(MaticooIds ids, ComponentError error);

    public abstract void onAdDisplayed(MaticooIds ids);

    public abstract void onAdDisplayFailed(MaticooIds ids, ComponentError error);

    public abstract void onAdClicked(MaticooIds ids);
}
