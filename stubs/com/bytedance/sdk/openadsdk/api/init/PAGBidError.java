// Stand-in for the Pangle SDK (not the real SDK): a failed bid token request.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGBidError {

    public int getCode() {
        return 0;
    }

    public String getMessage() {
        return null;
    }
}
