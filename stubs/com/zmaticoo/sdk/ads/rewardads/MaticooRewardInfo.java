// Stand-in for the Maticoo SDK (not the real SDK): the reward given after a rewarded video.
package com.zmaticoo.sdk.ads.rewardads;

public class MaticooRewardInfo {
}
