/*
 * Checks that a banner from a manager set up through TestSupport.initialise reaches an AppLovin
 * MAX ad-view listener with its size in dp and its creative id, and that a unit with an empty id
 * yields NO_FILL. It also checks that TaskRunnable job 13 reports INTERNAL_ERROR to the adapter's
 * own listener and destroys an ad that cannot give a banner view. MaxListener records what MAX
 * would receive, and loadInMax waits until either a view or an error has arrived.
 */
package com.velvovik.adapters.applovin.core;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.initialise;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TaskRunnable;

/** A project banner served inside AppLovin MAX through TaskRunnable case 13. */
@RunWith(RobolectricTestRunner.class)
public class AppLovinBridgeTest {

    /**
     * The fields are volatile so that values written by the callbacks are visible to the await
     * poll in loadInMax.
     */
    static final class MaxListener implements MaxAdViewAdapterListener {
        volatile View view;
        volatile Bundle extras;
        volatile MaxAdapterError error;

        @Override
        public void onAdViewAdLoaded(View adView, Bundle extraInfo) {
            view = adView;
            extras = extraInfo;
        }

        @Override
        public void onAdViewAdLoadFailed(MaxAdapterError adapterError) {
            error = adapterError;
        }
    }

    static MaxListener loadInMax(String managerId, MaxAdFormat format) throws Exception {
        MaxListener listener = new MaxListener();
        // The manager id is supplied through the lambda, which ties the MAX load to the manager
        // registered by initialise.
        new b().loadAdViewAd(() -> managerId, format, null, listener);
        await(() -> listener.view != null || listener.error != null);
        return listener;
    }

    @Test
    public void loadedBannerGoesToMaxWithItsSizeInDp() throws Exception {
        initialise("max-mintegral", "{'units': {'banner': [{'network': 'Mintegral', 'id': 'mb-9'}]}}");
        MaxListener mintegral = loadInMax("max-mintegral", MaxAdFormat.BANNER);
        // The size is expected as 320 by 50, in dp and not pixels.
        assertEquals(320, mintegral.extras.getInt("ad_width"));
        assertEquals(50, mintegral.extras.getInt("ad_height"));
        assertEquals("mb-9", mintegral.extras.getString("creative_id"));
        assertEquals(View.VISIBLE, mintegral.view.getVisibility());

        // A unit with an empty id loads nothing, so MAX gets NO_FILL and no view.
        initialise("max-empty", "{'units': {'banner': [{'network': 'Mintegral', 'id': ''}]}}");
        assertSame(MaxAdapterError.NO_FILL, loadInMax("max-empty", MaxAdFormat.BANNER).error);
    }

    @Test
    public void viewFailureGoesToTheAdaptersListenerAndDestroysTheAd() {
        boolean[] destroyed = new boolean[1];
        MediationBase notABanner = new MediationBase() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        };
        b adapter = new b();
        adapter.adViewListener = new MaxListener();
        // Job 13 receives a plain MediationBase as the loaded ad. The error goes to
        // adapter.adViewListener and not to the listener passed to TaskRunnable, and the ad is
        // destroyed.
        new TaskRunnable(notABanner, new BannerAd2(AdType.BANNER, "x"), adapter, new MaxListener(), 13).run();
        assertSame(MaxAdapterError.INTERNAL_ERROR, ((MaxListener) adapter.adViewListener).error);
        assertTrue(destroyed[0]);
    }
}
