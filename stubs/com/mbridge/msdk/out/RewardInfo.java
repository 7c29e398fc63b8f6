// Stand-in for the Mintegral SDK (not the real SDK): what a closed full-screen ad reports about its reward.
package com.mbridge.msdk.out;

public class RewardInfo {

    // The stand-in's ads always play to the end
    public boolean isCompleteView() {
        return true;
    }
}
