// Stand-in for the Mintegral SDK (not the real SDK): initialization, reported done on the main looper.
package com.mbridge.msdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MBridgeSDK {

    public interface InitListener {
        void onInitSuccess();
    }

    public static void init(Context context, String appId, String appKey, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
    }
}
