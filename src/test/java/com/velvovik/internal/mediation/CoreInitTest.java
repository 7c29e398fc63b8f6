/*
 * Tests how InitBuilder initialises a manager and its networks and reports each outcome to an
 * InitListener. The listener collects every InitConfig it receives in configs, and tests wait on
 * the size of that list. Some state is static and shared between tests (the network monitor's
 * connectivity manager, privacy status and session consent status), so reset() puts it back after
 * each test. Tests cover per-manager waterfalls, a full init, a broken config, an offline init
 * retried when the network returns, and the consent rules of runner job 16.
 */
package com.velvovik.internal.mediation;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.initialise;
import static com.velvovik.TestSupport.load;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velvovik.adapters.applovin.DeferredTaskRunner;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.internal.main.MainAdAdapter;
import com.velvovik.internal.main.ManagerRegistry;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.sdk.AdType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppConfig;
import unnamed.InitBuilder;
import unnamed.InitConfig;
import unnamed.InitListener;

/** An app's InitBuilder initialises the manager and its networks. */
@RunWith(RobolectricTestRunner.class)
public class CoreInitTest {

    final Application app = RuntimeEnvironment.getApplication();
    final List<InitConfig> configs = new ArrayList<>();
    /**
     * Each report is appended in order, so configs.get(n) is the n-th report.
     */
    final InitListener listener = configs::add;

    /**
     * The static monitor and consent values would otherwise leak into the next test.
     */
    @After
    public void reset() {
        Logger.networkMonitor.manager = null;
        Logger.privacy.status = 0;
        Logger.session.consentStatus = 0;
    }

    /**
     * Sets the builder's fields directly; the result arrives later through the listener.
     */
    void build(String id, String json) {
        InitBuilder builder = new InitBuilder(id);
        builder.mediationConfig = json;
        builder.initListener = listener;
        builder.build(app);
    }

    /** A request loads through the networks of the manager it names, also after another manager starts. */
    @Test
    public void eachManagerLoadsThroughItsOwnNetworks() throws Exception {
        initialise("alpha", "{'units': {'interstitial': [{'network': 'Bigo', 'id': 'alpha-int'}],"
                + " 'rewarded': [{'network': 'Maticoo', 'id': 'alpha-rew'}]}}");
        // A second manager with its own network and unit, started after the first.
        initialise("beta", "{'networks': {'Mintegral': {'app_id': 'b'}},"
                + " 'units': {'rewarded': [{'network': 'Mintegral', 'id': 'beta-rew'}]}}");

        MediationBase interstitial = (MediationBase) load(new ScreenContentAd(AdType.INTERSTITIAL, "alpha")).ad;
        MediationBase rewarded = (MediationBase) load(new ScreenContentAd(AdType.REWARDED, "alpha")).ad;
        // The unit id and source name show which manager's config served each load.
        assertEquals("alpha-int Bigo", interstitial.getUnitId() + " " + interstitial.getSourceName());
        assertEquals("alpha-rew Maticoo", rewarded.getUnitId() + " " + rewarded.getSourceName());
    }

    @Test
    public void buildInitialisesEveryNetworkAndTellsTheListener() throws Exception {
        // "Foo" is no network of this library: it is skipped, the rest initialises.
        build("init-app", "{'networks': {'Bigo': {}, 'Mintegral': {'in_ui_init': 0}},"
                + " 'units': {'interstitial': [{'network': 'Foo', 'id': 'f-1'}, {'network': 'Pangle', 'id': 'p-1'}]}}");
        // The init report arrives asynchronously, so the test waits for it.
        await(() -> configs.size() == 1);

        assertNull(configs.get(0).error);
        assertNotNull(configs.get(0).manager);
        MainAdAdapter manager = ManagerRegistry.obtain("init-app");
        assertTrue(manager.isInitialized());
        // After a successful init the listener list is cleared to null.
        assertNull(manager.initListeners);
        MediationConfig config = manager.mediationConfig;
        // The manager's config is also the one AppConfig holds, the same instance.
        assertSame(config, AppConfig.mediationConfig);
        // The network that appears only in units is initialised as well as the two listed under
        // networks.
        for (String network : new String[]{"Bigo", "Mintegral", "Pangle"}) {
            assertEquals(network, NetworkAdapter.INIT_DONE, config.findAdapter(network, null).initStatus);
        }
        // The unknown network gets no adapter and its unit is dropped, which leaves one
        // interstitial unit.
        assertNull(config.findAdapter("Foo", null));
        assertEquals(1, config.unitsFor(AdType.INTERSTITIAL).size());
    }

    @Test
    public void invalidConfigFailsWithCode10AndKeepsTheListener() throws Exception {
        // The truncated JSON cannot be parsed.
        build("broken-app", "{'networks': ");
        await(() -> configs.size() == 1);

        // The parse failure is reported with code 10 and flowStatus 11, and the listener stays
        // registered, unlike after a success.
        assertEquals(10, configs.get(0).error.code);
        assertEquals(11, configs.get(0).flowStatus);
        assertSame(listener, ManagerRegistry.obtain("broken-app").initListeners.get(0));
    }

    @Test
    public void offlineInitIsRetriedOnceTheNetworkIsBack() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The monitor uses the shadowed connectivity manager, which has no active network, so the
        // init finds the device offline.
        Logger.networkMonitor.manager = connectivity;
        shadowOf(connectivity).setActiveNetworkInfo(null);
        build("offline-app", "{'networks': {'Bigo': {}}}");
        await(() -> configs.size() == 1);
        MainAdAdapter manager = ManagerRegistry.obtain("offline-app");
        // The offline failure is reported with code 9.
        assertEquals(9, configs.get(0).error.code);
        assertSame(listener, manager.initListeners.get(0));

        // InitTask kind 1 runs after the restore delay and, still offline, waits for the monitor.
        ShadowLooper.idleMainLooper(NetworkAdapter.RESTORE_DELAY_MS, TimeUnit.MILLISECONDS);
        // The retry is parked with the monitor, and nothing new has been reported yet.
        await(() -> Logger.networkMonitor.waiting.size() == 1);
        assertEquals(1, configs.size());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The test calls the monitor's availability callback itself after the shadow reports a
        // Wi-Fi connection.
        Logger.networkMonitor.onAvailable(null);
        // The retry then succeeds: no error, the listener list is cleared and the network's status
        // is INIT_DONE.
        await(() -> configs.size() == 2);
        assertNull(configs.get(1).error);
        assertNull(manager.initListeners);
        assertEquals(NetworkAdapter.INIT_DONE, manager.mediationConfig.findAdapter("Bigo", null).initStatus);
    }

    /** Job 16: consentRequired and flowStatus from the privacy and session state. */
    @Test
    public void consentRequiredAndFlowStatus() {
        MainAdAdapter manager = ManagerRegistry.obtain("consent-app");
        // A config with no app data or JSON, enough for job 16 to run.
        manager.mediationConfig = new MediationConfig("consent-app", null, null);
        // privacy status, session consent status, country -> consentRequired
        Object[][] cases = {{0, 2, "DE", true}, {0, 2, "US", true}, {0, 2, "JP", false},
                {1, 2, "DE", false}, {0, 4, "DE", false}, {0, 10, "US", false}};
        for (Object[] c : cases) {
            Logger.privacy.status = (Integer) c[0];
            Logger.session.consentStatus = (Integer) c[1];
            Logger.privacy.countryCode = (String) c[2];
            // Refilled before every case so that each run of the runner has a listener to report
            // to.
            manager.initListeners = new ArrayList<>(List.of(listener));
            new DeferredTaskRunner(manager, 16).run();
            InitConfig result = configs.get(configs.size() - 1);
            // The message names the country and both statuses, so a failure shows which case
            // broke.
            assertEquals(c[2] + " " + c[0] + "/" + c[1], c[3], result.consentRequired);
            // In every case flowStatus equals the session consent status.
            assertEquals(c[1], result.flowStatus);
        }
    }
}
