// Stand-in for the Maticoo SDK (not the real SDK): rewarded video load, show and reward events.
package com.maticoo.sdk.ad.video;

import com.maticoo.sdk.ad.AdListener;
import com.zmaticoo.sdk.ads.rewardads.MaticooRewardInfo;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

public abstract class RewardedVideoListener extends AdListener {

    public abstract void onRewardedVideoAdLoadSuccess(MaticooIds ids);

    public abstract void onRewardedVideoAdLoadFailed(MaticooIds ids, ComponentError error);

    public abstract void onRewardedVideoAdShowed(MaticooIds ids);

    public abstract void onRewardedVideoAdShowFailed(MaticooIds ids, ComponentError error);

    public abstract void onRewardedVideoAdClicked(MaticooIds ids);

    public abstract void onRewardedVideoAdRewarded(MaticooIds ids, MaticooRewardInfo reward);

    public abstract void onRewardedVideoAdClosed(MaticooIds ids);
}
