// Stand-in for Moloco SDK (not the real SDK): its logger, writing to logcat.
package com.moloco.sdk.internal;

import android.util.Log;

public final class MolocoLogger {

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
