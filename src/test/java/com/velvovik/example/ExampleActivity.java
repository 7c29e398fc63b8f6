/*
 * Builds an app screen with a refreshing banner container and an AdController for interstitials,
 * then starts the library with an inline config. The init listener loads the banner once init
 * ends, whatever the outcome. Every callback goes through print, which appends a line to callbacks
 * that the example test reads in order. The interstitial controller shows the ad from showAd, so
 * showInterstitial produces loaded, shown and closed lines.
 */
package com.velvovik.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.velvovik.internal.content.AdController;
import com.velvovik.internal.content.AdSession;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationScreenAd;
import com.velvovik.sdk.AdType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdSize;
import unnamed.BannerContainer;
import unnamed.BannerViewListener;
import unnamed.InitBuilder;
import unnamed.MediationError;

/** An app's screen: starts the library, shows a refreshing banner and, when asked, an interstitial. */
public class ExampleActivity extends Activity {

    /**
     * The banner, the interstitial request and InitBuilder all use this one manager id, so they
     * share the same config.
     */
    static final String MANAGER_ID = "example-app";
    // Stand-in networks: Maticoo fills the banner, Pangle the interstitial.
    static final String CONFIG = "{\"networks\": {\"Maticoo\": {\"app_key\": \"example\"}, \"Pangle\": {\"app_id\": \"example\"}},"
            + " \"units\": {\"banner\": [{\"network\": \"Maticoo\", \"id\": \"banner-1\"}],"
            + " \"interstitial\": [{\"network\": \"Pangle\", \"id\": \"interstitial-1\"}]}}";

    /**
     * Public so a test can read the callbacks in the order they were printed.
     */
    public final List<String> callbacks = new ArrayList<>();
    BannerContainer banner;
    AdController interstitial;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        banner = new BannerContainer(this, MANAGER_ID, AdSize.BANNER);
        // Each refresh repeats the loaded and presented callbacks; the test sees one more pair
        // after advancing the clock 10 seconds.
        banner.setRefreshInterval(10);
        banner.setListener(new BannerViewListener() {
            @Override
            public void onAdViewLoaded(BannerContainer view) {
                print("banner loaded");
            }

            @Override
            public void onAdViewFailed(BannerContainer view, MediationError error) {
                print("banner failed: " + error);
            }

            @Override
            public void onAdViewClicked(BannerContainer view) {
                print("banner clicked");
            }

            @Override
            public void onAdViewPresented(BannerContainer view, AdSession session) {
                // The presenting network's name is taken from the session's info identifier.
                print("banner presented by " + session.info.identifier);
            }
        });
        FrameLayout root = new FrameLayout(this);
        // Sized to its own content and placed at the bottom centre of the root.
        root.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        // The controller's request is an interstitial for the same manager. showAd casts the
        // loaded ad to a screen ad and shows it with this controller as its listener.
        interstitial = new AdController(this, new ScreenContentAd(AdType.INTERSTITIAL, MANAGER_ID)) {
            @Override
            public void showAd(MediationAd ad) {
                print("interstitial loaded");
                ((MediationScreenAd) ad).showScreen(this);
            }

            @Override
            public void onError(MediationError error) {
                print("interstitial failed: " + error);
            }

            @Override
            public void onAdShowed(MediationAd ad) {
                print("interstitial shown");
                // In onAdShowed the line is printed before super runs; in onAdHidden super runs
                // first.
                super.onAdShowed(ad);
            }

            @Override
            public void onAdHidden(MediationAd ad) {
                super.onAdHidden(ad);
                print("interstitial closed");
            }
        };

        InitBuilder builder = new InitBuilder(MANAGER_ID);
        builder.mediationConfig = CONFIG;
        // The listener loads the banner whether init succeeded or failed; the printed line tells
        // the two apart by config.error.
        builder.initListener = config -> {
            print(config.error == null ? "initialised" : "initialisation failed: " + config.error);
            banner.loadAd();
        };
        // build comes last, after the banner and controller exist, because the init listener uses
        // banner.
        builder.build(this);
    }

    /** At a break in the app: an interstitial, shown once loaded with its controller as the listener. */
    public void showInterstitial() {
        // The ad is shown from showAd once it loads, not here.
        interstitial.loadAd(1);
    }

    @Override
    protected void onDestroy() {
        // The banner container is destroyed before the Activity's own teardown.
        banner.destroy();
        super.onDestroy();
    }

    /**
     * Records the line and echoes it to standard output with a prefix.
     */
    void print(String callback) {
        callbacks.add(callback);
        System.out.println("Example: " + callback);
    }
}
