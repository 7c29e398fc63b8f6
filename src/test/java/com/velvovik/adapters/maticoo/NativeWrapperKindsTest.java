/*
 * Tests NativeAdWrapper kinds 1 and 2. Kind 1 is a loaded Vungle native ad; kind 2 is plain
 * content whose nativeAd is a link string. Both tests render the wrapper into a FrameLayout with a
 * NativeAdViewHolder and check the listener log for impression and click. For the plain kind the
 * test also checks the activity started to open the link.
 */
package com.velvovik.adapters.maticoo;

import static com.velvovik.TestSupport.initialise;
import static com.velvovik.TestSupport.load;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvovik.TestSupport;
import com.velvovik.TestSupport.Events;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.ContextService;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.nativead.NativeAdViewHolder;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.ui.view.MediaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Native wrapper kinds 1 (Vungle) and 2 (plain content). */
@RunWith(RobolectricTestRunner.class)
public class NativeWrapperKindsTest {

    @Test
    public void vungleNativeAdTakesEmptyAssetsAsAbsentAndRelaysItsEvents() throws Exception {
        // The first Vungle entry has an empty id, so the served ad comes from v-1.
        initialise("vungle-app", "{'networks': {'Vungle': {'app_id': 'v'}},"
                + " 'units': {'native': [{'network': 'Vungle', 'id': ''}, {'network': 'Vungle', 'id': 'v-1'}]}}");
        NativeAdWrapper ad = (NativeAdWrapper) load(new ContentAd(AdType.NATIVE, "vungle-app")).ad;
        assertEquals(1, ad.kind);
        assertEquals("Vungle ad v-1", ad.getHeadline());
        // Assets the Vungle ad leaves empty come back as null.
        assertNull(ad.getBody());
        assertNull(ad.getAdvertiser());
        assertNull(ad.getIconUri());
        assertNull(ad.getCallToAction());

        Activity activity = TestSupport.activity();
        // The media view is created before rendering, and rendering must keep this same view as
        // ad.mediaView.
        MediaView media = (MediaView) ad.createMediaContentView(activity);
        NativeAdViewHolder holder = new NativeAdViewHolder();
        holder.callToActionView = new TextView(activity);
        FrameLayout container = new FrameLayout(activity);
        Events events = new Events();
        ad.setListener(events);
        // A null listener is passed here, yet events still reach the one set with setListener.
        ad.onRenderedInView(container, container, holder, null);
        assertSame(media, ad.mediaView);
        ShadowLooper.idleMainLooper();
        holder.callToActionView.performClick();
        // The Vungle play failure is relayed with code 0 and the SDK's message.
        ad.onAdFailedToPlay((com.vungle.ads.NativeAd) ad.nativeAd, new VungleError("broken"));
        assertEquals(List.of("impression", "click", "failed:0:broken"), events.log);
    }

    @Test
    public void plainContentHandlesItsClickAndImpressionAndOpensItsLink() {
        // Logger gets a context service on the application before the plain ad is used.
        Logger.contextService = new ContextService(RuntimeEnvironment.getApplication());
        Activity activity = TestSupport.activity();
        NativeAdWrapper ad = new NativeAdWrapper();
        // A wrapper built without a load holds just a link. The test expects source id 31 and call
        // to action "Details" for it.
        ad.nativeAd = "https://example.com/offer";
        assertEquals(31, ad.getSourceId());
        assertEquals("Details", ad.getCallToAction());

        Events events = new Events();
        ad.setListener(events);
        FrameLayout container = new FrameLayout(activity);
        NativeAdViewHolder holder = new NativeAdViewHolder();
        holder.headlineView = new TextView(activity);
        container.addView(holder.headlineView);
        // The container becomes the activity's content, so the views are attached before
        // rendering.
        activity.setContentView(container);
        ad.onRenderedInView(container, container, holder, events);
        // Runs 600 ms of the main looper's delayed work so the impression is logged before the
        // click.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        holder.headlineView.performClick();

        assertEquals(List.of("impression", "click"), events.log);
        // The click opens the link: the intent of the next started activity carries the URL as its
        // data.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/offer", opened.getDataString());
        // This kind supplies a TextView as its ad-choices view.
        assertTrue(ad.createAdChoicesContentView(activity) instanceof TextView);
    }
}
