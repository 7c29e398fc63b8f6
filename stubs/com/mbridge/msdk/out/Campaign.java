// Stand-in for the Mintegral SDK (not the real SDK): one native ad's assets; its images load on the main looper, with nothing fetched over the network.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

public class Campaign {

    private final String appName;
    private final String appDesc;
    private final String adCall;
    private final String iconUrl;
    private final String imageUrl;

    public Campaign(String appName, String appDesc, String adCall, String iconUrl, String imageUrl) {
        this.appName = appName;
        this.appDesc = appDesc;
        this.adCall = adCall;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getAdCall() {
        return adCall;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void loadIconUrlAsyncWithBlock(OnImageLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.loadSuccess(null, 0));
    }

    public void loadImageUrlAsyncWithBlock(OnImageLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.loadSuccess(null, 1));
    }
}
