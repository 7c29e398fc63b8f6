/*
 * Checks NetworkAdapter's parameter getters against a JSON settings object placed directly into a
 * Probe, and which thread beginInit runs initialize on. Probe records whether initialize ran on
 * the UI thread. initOnUiThread starts init from either the main or the worker thread and waits
 * for that record.
 */
package com.velvovik.internal.content;

import static org.junit.Assert.*;

import com.velvovik.TestSupport;
import com.velvovik.sdk.base.SdkExecutor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A network's parameters from the config, and the init thread they choose (InitTask kind 0). */
@RunWith(RobolectricTestRunner.class)
public class CoreParametersTest {

    static final class Probe extends NetworkAdapter {
        /**
         * Null until initialize runs; volatile because the worker thread may write it while the
         * test thread reads it.
         */
        volatile Boolean onUiThread;

        Probe(int networkId, String settings) throws Exception {
            super("Probe", networkId);
            this.settings = new JSONObject(settings);
        }

        @Override
        public void initialize() {
            onUiThread = SdkExecutor.isUiThread();
        }
    }

    @Test
    public void parametersAreReadIgnoringCase() throws Exception {
        // Some keys differ in case from the lookups below.
        Probe store = new Probe(18, "{'App_ID': 'a-1', 'count': 2.9, 'text': '-1.5', 'word': 'abc',"
                + " 'on': '3', 'off': 0, 'minus': -1}");
        assertEquals("a-1", store.getStringParameter("app_id"));
        // Numbers are truncated (2.9 gives 2) and numeric strings parsed ("-1.5" gives -1). A
        // non-number or a missing key returns the default 7.
        assertEquals(2, store.getIntParameter(7, "COUNT"));
        assertEquals(-1, store.getIntParameter(7, "text"));
        assertEquals(7, store.getIntParameter(7, "word"));
        assertEquals(7, store.getIntParameter(7, "missing"));
        // "3" reads as true and 0 as false, while -1 and a missing key give null rather than a
        // boolean.
        assertTrue(store.getBooleanParameter("on"));
        assertFalse(store.getBooleanParameter("off"));
        assertNull(store.getBooleanParameter("minus"));
        assertNull(store.getBooleanParameter("missing"));
        // Putting null under a key spelled in another case clears the value that app_id finds.
        store.putParameter(null, "APP_id");
        assertNull(store.getParameter("app_id"));
        assertTrue(store.getParameterKeys().contains("count"));
    }

    /** Network ids 4, 10 and 15 initialise on the UI thread unless "in_ui_init" says otherwise. */
    @Test
    public void inUiInitChoosesTheInitThread() throws Exception {
        // Id 15 started from the UI thread runs there, and id 18 does not. in_ui_init "1" moves 18
        // onto the UI thread, and 0 keeps 15 off it. 15 without the key runs on the UI thread even
        // when started from the worker.
        assertEquals(true, initOnUiThread(new Probe(15, "{}"), true));
        assertEquals(false, initOnUiThread(new Probe(18, "{}"), true));
        assertEquals(true, initOnUiThread(new Probe(18, "{'In_UI_Init': '1'}"), true));
        assertEquals(false, initOnUiThread(new Probe(15, "{'in_ui_init': 0}"), false));
        assertEquals(true, initOnUiThread(new Probe(15, "{}"), false));
    }

    static Boolean initOnUiThread(Probe probe, boolean fromUiThread) throws Exception {
        if (fromUiThread) {
            probe.beginInit();
        } else {
            SdkExecutor.worker.post(probe::beginInit);
        }
        TestSupport.await(() -> probe.onUiThread != null);
        return probe.onUiThread;
    }
}
