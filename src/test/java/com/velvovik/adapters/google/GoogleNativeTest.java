/*
 * Loads a Google native ad served through the bridge and checks its assets, its rendering inside a
 * NativeAdView, how a core ad's impression reaches the app, and its state after destroy. A further
 * check passes NativeAdImpl objects straight to GoogleNativeAdLoader to see how the media aspect
 * ratio comes from an image's scale, or from the drawable's size when the scale is 0 or 1.
 */
package com.velvovik.adapters.google;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.listen;
import static com.velvovik.adapters.google.GoogleTestKit.load;
import static com.velvovik.adapters.google.GoogleTestKit.setUp;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velvovik.adapters.google.GoogleTestKit.CoreNetwork;
import com.velvovik.TestSupport.Events;
import com.velvovik.TestSupport.Result;
import com.velvovik.adapters.google.GoogleTestKit.TestNative;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.nativead.CASMediaView;
import com.velvovik.sdk.nativead.NativeAdViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AdImage;
import unnamed.NativeAdImpl;

/** A Google native ad, its assets and its views. */
@RunWith(RobolectricTestRunner.class)
public class GoogleNativeTest {

    @Test
    public void bridgedNativeAdRendersDetachesAndExpires() throws Exception {
        CoreNetwork core = new CoreNetwork(1.0);
        // core.served records what the core network served, so the test can reach the core ad
        // behind the Google native ad.
        setUp(core, "0.5");
        GoogleNativeAdContent content = (GoogleNativeAdContent) load(new ContentAd(AdType.NATIVE, "ca-app-pub-1/native")).ad;
        TestNative coreAd = (TestNative) core.served.get(0);
        // Google's assets come from the core ad it served; the core ad's own values win
        assertEquals("Core headline", content.getHeadline());
        assertEquals("Core body", content.getBody());
        assertEquals(2f, content.getMediaContentAspectRatio(), 0);
        assertEquals("Sponsored", content.getAdLabel());

        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        FrameLayout layout = new FrameLayout(context);
        container.addView(layout);
        // Only the headline and media views are bound, and the other slots stay null.
        NativeAdViewHolder binder = new NativeAdViewHolder();
        binder.headlineView = new TextView(context);
        binder.mediaView = new CASMediaView(context);
        // The media view made for Google is Google's MediaView, not the project's CASMediaView.
        assertTrue(content.createMediaContentView(context) instanceof MediaView);
        Events events = new Events();
        content.setListener(events);

        // Rendering puts a NativeAdView between the container and the layout: the layout moves
        // into it, and it takes the layout's place as the container's first child.
        content.onRenderedInView(container, layout, binder, events);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertSame(layout, adView.getChildAt(0));
        assertSame(content.nativeAd, adView.nativeAd);
        // The core ad's impression reaches the app through Google
        coreAd.getListener().onAdImpression(coreAd);
        await(() -> events.log.contains("impression"));

        // Detaching undoes this, and the layout is again the container's first child.
        content.onDetachFromView(container, layout, binder);
        assertSame(layout, container.getChildAt(0));
        assertFalse(content.isExpired());
        // Detaching does not expire the content, but destroy does, and destroy also destroys the
        // core ad.
        content.destroy();
        assertTrue(content.isExpired());
        assertTrue(coreAd.destroyed);
        // Rendering after destroy reports failure code 1, "Ad not ready", instead of rendering.
        content.onRenderedInView(container, layout, binder, events);
        assertEquals(List.of("impression", "failed:1:Ad not ready"), events.log);
    }

    @Test
    public void unknownImageScaleTakesTheRatioFromTheDrawable() throws Exception {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(1200);
        drawable.setIntrinsicHeight(600);
        // Each case is {scale, expected ratio}. Scales 0 and 1 give 1200/600 = 2 from the
        // drawable, while 1.5 is used as given.
        double[][] cases = {{0, 2}, {1, 2}, {1.5, 1.5}};
        for (double[] c : cases) {
            NativeAdImpl ad = new NativeAdImpl();
            ad.delegate = new NativeAdImpl.Remote();
            ad.images.add(new AdImage() {
                @Override
                public Drawable getDrawable() {
                    return drawable;
                }

                @Override
                public double getScale() {
                    return c[0];
                }

                @Override
                public Uri getUri() {
                    return null;
                }
            });
            ContentAd request = new ContentAd(AdType.NATIVE, "ca-app-pub-1/native");
            Result result = listen(request);
            GoogleNativeAdLoader loader = new GoogleNativeAdLoader();
            // Setting loadCallback directly makes the request receive the content built by
            // onNativeAdLoaded.
            loader.loadCallback = request;

            loader.onNativeAdLoaded(ad);
            await(() -> result.ad != null);
            GoogleNativeAdContent content = (GoogleNativeAdContent) result.ad;
            assertTrue(content.getHasMediaContent());
            assertEquals("scale " + c[0], c[1], content.getMediaContentAspectRatio(), 0.001);
        }
    }
}
