// Stand-in for the Mintegral SDK (not the real SDK): the native load listener type.
package com.mbridge.msdk.out;

import java.util.List;

public interface NativeListener {

    interface NativeAdListener {

        void onAdLoaded(List<Campaign> campaigns, int template);

        void onAdLoadError(String message);

        void onLoggingImpression(int adSourceType);

        void onAdClick(Campaign campaign);

        void onAdFramesLoaded(List frames);
    }
}
