// Stand-in for the Pangle SDK (not the real SDK): init reports success on the main looper; a bid token is built from the slot id (an error for an empty one).
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface PAGInitCallback {
        void success();
    }

    public static void init(Context context, String appId, PAGInitCallback callback) {
        MAIN.post(callback::success);
    }

    public static void getBiddingToken(String slotId, PAGBidCallback callback) {
        MAIN.post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                callback.onBiddingTokenFailed(new PAGBidError(1, "No slot id"));
            } else {
                callback.onBiddingTokenCollected("pangle-token-" + slotId);
            }
        });
    }
}
