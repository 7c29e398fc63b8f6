// Stand-in for Yandex Mobile Ads (not the real SDK): told when the SDK has initialised.
package com.yandex.mobile.ads.common;

public interface InitializationListener {

    void onInitializationCompleted();
}
