// Stand-in for Yandex Mobile Ads (not the real SDK): the reward of a rewarded ad.
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
