// Stand-in for the Moloco SDK (not the real SDK): init succeeds with a non-empty app key and fails with an empty one; a bid token, built from the app key, is given only after init. Both answer on the main looper.
package com.moloco.sdk.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Moloco {

    private static volatile String appKey;

    public static void initialize(Context context, String key, MolocoInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (key == null || key.isEmpty()) {
                listener.onMolocoInitializationStatus(
                        new MolocoInitStatus(Initialization.FAILURE, "App key is empty"));
                return;
            }
            appKey = key;
            listener.onMolocoInitializationStatus(new MolocoInitStatus(Initialization.SUCCESS, "Initialized"));
        });
    }

    public static void getBidToken(Context context, MolocoBidTokenListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String key = appKey;
            if (key == null) {
                listener.onBidTokenResult(null, MolocoAdError.ErrorType.AD_LOAD_FAILED_SDK_NOT_INIT);
            } else {
                listener.onBidTokenResult("moloco-token-" + key, null);
            }
        });
    }
}
