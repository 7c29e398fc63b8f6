// Stand-in for the Maticoo SDK (not the real SDK): initialization, reported done on the main looper.
package com.maticoo.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MaticooAds {

    public interface InitCallback {
        void onSuccess();
    }

    public static void init(Context context, String appKey, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}
