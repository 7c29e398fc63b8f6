package com.velvovik.sdk.nativead;

/** The app's views that show a native ad's assets. */
public interface NativeAdViewBinder {
}
