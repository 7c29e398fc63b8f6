// Stand-in for AppLovin SDK internals (not the real SDK): a full-screen ad view observer, only passed through here.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
