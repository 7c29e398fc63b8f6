// Stand-in for the Mintegral SDK (not the real SDK): a bid native load, answered like MBNativeHandler's load.
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.Map;

public class MBBidNativeHandler extends MBNativeHandler {

    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        super(properties, context);
    }

    public void bidLoad(String bidToken) {
        load();
    }

    public void bidRelease() {
        release();
    }
}
