/*
 * Tests how a content request goes down the manager's waterfall of units. FakeNetwork adapters are
 * put into a MediationConfig by hand, and the test publishes that config in ManagerRegistry and
 * AppConfig before it loads. Every fake writes to one shared list, so the order in which networks
 * were asked can be checked. One test uses a real initialise with an empty unit id and checks that
 * NO_FILL comes back.
 */
package com.velvovik.internal.mediation;

import static com.velvovik.TestSupport.initialise;
import static com.velvovik.TestSupport.load;
import static org.junit.Assert.*;

import com.velvovik.TestSupport.Result;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.internal.main.ManagerRegistry;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppConfig;
import unnamed.MediationError;

/** A content request loads through the manager's waterfall. */
@RunWith(RobolectricTestRunner.class)
public class CoreLoadTest {

    /** A network that fills every unit with an id and records what it was asked. */
    static final class FakeNetwork extends NetworkAdapter {
        /**
         * Shared by all fakes in a test, so it records the order of requests across networks.
         */
        final List<String> asked;

        FakeNetwork(String name, int networkId, List<String> asked) {
            super(name, networkId);
            this.asked = asked;
        }

        @Override
        public void initialize() {
            // Reports success at once, so initialisation never holds up a load.
            onInitialized(null);
        }

        @Override
        public void loadContent(ContentAd request) {
            // Records "identifier:unitId:placement_id"; a unit without placement_id gives "null"
            // there.
            asked.add(identifier + ":" + request.unitId + ":" + request.extras.get("placement_id"));
            // An empty unit id fails with NO_FILL; any other id fills with an empty MediationBase.
            if (request.unitId.isEmpty()) {
                request.onLoadFailed(MediationError.NO_FILL);
            } else {
                request.onLoaded(new MediationBase() {}, null);
            }
        }
    }

    @Test
    public void emptyUnitIdGivesNoFill() throws Exception {
        // The only unit has an empty id.
        initialise("empty-app", "{'units': {'interstitial': [{'network': 'Bigo', 'id': ''}]}}");

        Result result = load(new ScreenContentAd(AdType.INTERSTITIAL, "empty-app"));
        assertNull(result.ad);
        assertEquals(MediationError.NO_FILL.code, result.error.code);
    }

    @Test
    public void waterfallGoesInOrderAndStopsAtTheFirstFill() throws Exception {
        // Three rewarded units; only the middle one has a cpm and a placement_id.
        MediationConfig config = new MediationConfig("order-app", null, "{'units': {'rewarded': ["
                + "{'network': 'Bigo', 'id': ''}, {'network': 'Mintegral', 'id': 'm-1', 'cpm': 1.5,"
                + " 'placement_id': 'p-1'}, {'network': 'Pangle', 'id': 'p-1'}]}}");
        List<String> asked = new CopyOnWriteArrayList<>();
        // The fakes replace the adapters built from the config; their network ids are 18, 15 and
        // 16.
        config.adapters.put("Bigo", new FakeNetwork("Bigo", 18, asked));
        config.adapters.put("Mintegral", new FakeNetwork("Mintegral", 15, asked));
        config.adapters.put("Pangle", new FakeNetwork("Pangle", 16, asked));
        // Both the registry and AppConfig must point at this config for the load to find it.
        ManagerRegistry.obtain("order-app").mediationConfig = config;
        AppConfig.mediationConfig = config;

        Result result = load(new ContentAd(AdType.REWARDED, "order-app"));
        // The first unit, with its empty id and no placement, records ":null" and fails. The
        // second fills, so the third is never asked.
        assertEquals(List.of("Bigo::null", "Mintegral:m-1:p-1"), asked);
        MediationBase ad = (MediationBase) result.ad;
        // The ad carries the source id, name, unit id and cpm of the unit that filled.
        assertEquals(15, ad.getSourceId());
        assertEquals("Mintegral", ad.getSourceName());
        assertEquals("m-1", ad.getUnitId());
        assertEquals(1.5, ad.getCostPerMille(), 0);
        // The result callback ran only once.
        assertEquals(1, result.calls);
    }
}
