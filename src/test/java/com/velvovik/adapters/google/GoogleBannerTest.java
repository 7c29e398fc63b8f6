/*
 * Covers GoogleBannerAd over two kinds of view. With a Google BannerAdView, createView returns
 * that same view, and destroy empties it and destroys the core ad held by the AdBridge in the
 * view's load listener. With a Pangle banner, the view's size is capped and converted from dp to
 * pixels, and the listener receives one impression and one click.
 */
package com.velvovik.adapters.google;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.velvovik.TestSupport;
import com.velvovik.TestSupport.Events;
import com.velvovik.adapters.google.GoogleTestKit.TestAd;
import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.services.Logger;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.AdSize;
import unnamed.BannerAdView;

/** The banner views of GoogleBannerAd. */
@RunWith(RobolectricTestRunner.class)
public class GoogleBannerTest {

    @Test
    public void googleViewIsTornDownWithItsBridgedAd() {
        BannerAdView view = new BannerAdView(RuntimeEnvironment.getApplication());
        view.addView(new View(RuntimeEnvironment.getApplication()));
        GoogleBannerLoadListener listener = new GoogleBannerLoadListener();
        TestAd core = new TestAd();
        // The bridged core ad is reachable only through the listener set on the view, and
        // destroying GoogleBannerAd must reach it.
        listener.wrapper = new AdBridge(AdType.BANNER, core);
        view.setAdListener(listener);
        GoogleBannerAd ad = new GoogleBannerAd(view);

        assertSame(view, ad.createView(new BannerAd2(AdType.BANNER, "unit"), new Events()));
        ad.destroy();
        // Teardown finishes on the main looper, so the looper is drained before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(0, view.getChildCount());
        assertTrue(core.destroyed);
    }

    @Test
    public void pangleViewGetsCappedSizeAndForwardsShowAndClick() {
        Activity activity = TestSupport.activity();
        Logger.instance.attachContext(activity);
        GoogleBannerAd ad = new GoogleBannerAd(new PAGBannerAd(activity));
        Events events = new Events();
        ad.setListener(events);
        BannerAd2 request = new BannerAd2(AdType.MEDIUM_RECTANGLE, "unit");
        // A 300x600 request for a medium rectangle is capped to 300x250 dp. Pixels are dp times
        // density, rounded by adding 0.5 before truncation: at density 2, 250 dp gives 500 px.
        request.setSize(new AdSize(300, 600, 0));

        View view = ad.createView(request, events);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals((int) (300 * density + 0.5f), view.getLayoutParams().width);
        assertEquals((int) (250 * density + 0.5f), view.getLayoutParams().height);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        view.performClick();
        ad.destroy();
        // This click comes after destroy and adds nothing, so the log ends with a single click.
        view.performClick();
        assertEquals(List.of("impression", "click"), events.log);
    }
}
