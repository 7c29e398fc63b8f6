// Stand-in for the Vungle (Liftoff) SDK (not the real SDK): initialization, reported done on the main looper.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class VungleAds {

    public interface InitializationListener {
        void onSuccess();
    }

    public static void init(Context context, String appId, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
