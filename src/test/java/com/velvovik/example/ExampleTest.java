/*
 * Starts ExampleActivity under Robolectric and waits for its callback list to reach a set count at
 * each stage: init with the first banner, one refresh, then one interstitial. It then tears the
 * activity down and checks the full ordered list.
 */
package com.velvovik.example;

import static com.velvovik.TestSupport.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.velvovik.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Runs the example Activity (README "Example") and checks the callbacks it printed. */
@RunWith(RobolectricTestRunner.class)
public class ExampleTest {

    @Test
    public void exampleShowsABannerARefreshAndAnInterstitial() throws Exception {
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        ExampleActivity activity = controller.get();
        // The window is shown before the first wait, which expects three lines: initialised,
        // banner loaded and banner presented.
        TestSupport.showWindow(activity);
        await(() -> activity.callbacks.size() == 3);
        // Advancing 10 seconds matches the banner's refresh interval, giving exactly one more
        // loaded and presented pair.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS); // one refresh
        await(() -> activity.callbacks.size() == 5);
        activity.showInterstitial();
        // The interstitial adds three lines, loaded, shown and closed, bringing the total to
        // eight.
        await(() -> activity.callbacks.size() == 8);
        controller.pause().stop().destroy();

        assertEquals(asList("initialised", "banner loaded", "banner presented by Maticoo",
                "banner loaded", "banner presented by Maticoo",
                "interstitial loaded", "interstitial shown", "interstitial closed"), activity.callbacks);
    }
}
