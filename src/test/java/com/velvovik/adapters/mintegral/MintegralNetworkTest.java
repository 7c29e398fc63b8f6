/*
 * Tests MintegralBannerAd, which backs both Mintegral banners (format 0) and Unity banners (format
 * 1). It also covers the Mintegral rewarded and interstitial ads, and Mintegral native loading by
 * plain unit or by bid response. Each test initialises a manager with CONFIG and loads through
 * TestSupport. It then drives the ad's view, SDK callbacks or show, and reads the listener log
 * after the main looper runs.
 */
package com.velvovik.adapters.mintegral;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.initialise;
import static com.velvovik.TestSupport.listen;
import static com.velvovik.TestSupport.load;
import static com.velvovik.TestSupport.show;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.velvovik.TestSupport;
import com.velvovik.TestSupport.Events;
import com.velvovik.TestSupport.Result;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.AdSize;

/** Mintegral banners, full-screen and native ads, and Unity banners. */
@RunWith(RobolectricTestRunner.class)
public class MintegralNetworkTest {

    /**
     * The medium_rectangle and rewarded lists start with an empty id, so their loads are served by
     * u-1 and mr-1.
     */
    static final String CONFIG = "{'networks': {'Mintegral': {'app_id': 'a', 'app_key': 'k'}, 'Unity': {'game_id': 'g'}},"
            + " 'units': {'banner': [{'network': 'Mintegral', 'id': 'mb-1', 'placement_id': 'p-1'}],"
            + " 'medium_rectangle': [{'network': 'Unity', 'id': ''}, {'network': 'Unity', 'id': 'u-1'}],"
            + " 'interstitial': [{'network': 'Mintegral', 'id': 'mi-1'}],"
            + " 'rewarded': [{'network': 'Mintegral', 'id': ''}, {'network': 'Mintegral', 'id': 'mr-1'}],"
            + " 'native': [{'network': 'Mintegral', 'id': 'mn-1'}]}}";

    @Test
    public void mintegralBannerCarriesItsCreativeShowsAndIsReleased() throws Exception {
        initialise("mintegral-banner", CONFIG);
        Activity activity = TestSupport.activity();
        BannerAd2 request = new BannerAd2(AdType.BANNER, "mintegral-banner");
        MintegralBannerAd ad = (MintegralBannerAd) load(request).ad;
        assertEquals(0, ad.format);
        // The creative id reported is the unit id, mb-1.
        assertEquals("mb-1", ad.getCreativeId());

        Events events = new Events();
        ad.setListener(events);
        MBBannerView view = (MBBannerView) ad.createView(request, events);
        Runnable relayout = ad.relayoutTask; // DeferredTaskRunner job 5, posted once
        // Hiding the view and calling createView again must return it visible without posting a
        // second relayout task.
        view.setVisibility(View.GONE);
        assertEquals(View.VISIBLE, ad.createView(request, events).getVisibility());
        assertSame(relayout, ad.relayoutTask);
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(view);
        // A sibling is added after the banner. After the relayout the banner is the last child, at
        // index 1, and the task field is cleared.
        parent.addView(new View(activity));
        activity.setContentView(parent);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("impression"), events.log);
        assertSame(view, parent.getChildAt(1));
        assertNull(ad.relayoutTask);

        // A child is added so destroy can be seen to empty the banner view once the looper runs.
        // Destroy also drops adObject.
        view.addView(new View(activity));
        ad.destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(0, view.getChildCount());
        assertNull(ad.adObject);
    }

    @Test
    public void unityBannerFailsWithoutAnAdAndGetsCappedLayoutParams() throws Exception {
        initialise("unity-banner", CONFIG);
        BannerAd2 request = new BannerAd2(AdType.MEDIUM_RECTANGLE, "unity-banner");
        // A 300 by 600 request. The Unity view's height is capped at 250 dp rounded to pixels, for
        // example (int) (250 * 2 + 0.5) = 500 at density 2.
        request.setSize(new AdSize(300, 600, 2));
        MintegralBannerAd ad = (MintegralBannerAd) load(request).ad;
        assertEquals(1, ad.format);

        Events events = new Events();
        ad.setListener(events);
        View view = ad.createView(request, events);
        float density = view.getResources().getDisplayMetrics().density;
        assertEquals((int) (250 * density + 0.5f), view.getLayoutParams().height);
        // An expiry from the SDK is relayed as "expired".
        ad.onAdExpired(null);
        assertEquals(List.of("expired"), events.log);
    }

    @Test
    public void fullScreenAdsReportTheFirstResultAndRewardOnlyCompleteViewsBeforeClose() throws Exception {
        initialise("mintegral-full", CONFIG);
        Result loaded = load(new ScreenContentAd(AdType.REWARDED, "mintegral-full"));
        MintegralRewardedAd rewarded = (MintegralRewardedAd) loaded.ad;
        // A failure arriving after the load already succeeded is ignored, so the result still
        // counts one call.
        rewarded.onVideoLoadFail(new MBridgeIds(), "late");
        ShadowLooper.idleMainLooper();
        assertEquals(1, loaded.calls);
        assertEquals(List.of("impression", "reward", "closed"), show(rewarded, "closed").log);
        // A second show fails with code 0, "Not ready".
        assertEquals(List.of("failed:0:Not ready"), show(rewarded, "failed:0:Not ready").log);

        Events incomplete = new Events();
        rewarded.setListener(incomplete);
        // Closing with a view that is not complete logs only the close, with no reward.
        rewarded.onAdClose(new MBridgeIds(), new RewardInfo() {
            @Override
            public boolean isCompleteView() {
                return false;
            }
        });
        assertEquals(List.of("closed"), incomplete.log);

        MintegralInterstitialAd interstitial = (MintegralInterstitialAd)
                load(new ScreenContentAd(AdType.INTERSTITIAL, "mintegral-full")).ad;
        // The interstitial logs impression and closed, with no reward.
        assertEquals(List.of("impression", "closed"), show(interstitial, "closed").log);
    }

    @Test
    public void nativeLoadChoosesTheBidOrThePlainHandler() throws Exception {
        initialise("mintegral-native", CONFIG);
        MintegralCampaignAd plain = (MintegralCampaignAd) load(new ContentAd(AdType.NATIVE, "mintegral-native")).ad;
        assertEquals("Mintegral ad", plain.getHeadline());
        assertEquals("mn-1", plain.getCreativeId());
        // A plain load yields revenue precision 2, while the bid path below yields 1.
        assertEquals(2, plain.getRevenuePrecision());

        ContentAd bidRequest = new ContentAd(AdType.NATIVE, "mn-2");
        // A bid response on the request sends run() down the bid path, which leaves the plain
        // native handler unset.
        bidRequest.bidResponse = "bid-token";
        Result result = listen(bidRequest);
        MintegralNativeAd loader = new MintegralNativeAd();
        loader.loadCallback = bidRequest;
        loader.run();
        assertNull(loader.nativeHandler);
        // The bid result arrives later, so the test waits for the listener to be called.
        await(() -> result.calls > 0);
        assertEquals(1, ((MintegralCampaignAd) result.ad).getRevenuePrecision());
    }
}
