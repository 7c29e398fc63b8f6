/*
 * Exercises the Moloco adapter through the shared test helpers. moloco() initialises a manager
 * with a one-network config and returns the adapter that results. The first test reads that
 * adapter's init status and error, then runs an ActionRunnable of kind 0 to collect a bid token
 * into the request's signals. The token forwarder and the error mapper are also called directly,
 * so their results are checked without any network initialisation.
 */
package com.velvovik.adapters.moloco;

import static com.velvovik.TestSupport.adapter;
import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.initialise;
import static com.velvovik.TestSupport.listen;
import static org.junit.Assert.*;

import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoAdError.AdCreateError;
import com.moloco.sdk.publisher.MolocoAdError.ErrorType;
import com.velvovik.TestSupport.Result;
import com.velvovik.internal.content.ActionRunnable;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MediationError;

/** Moloco's initialization, bid token and error mappings. */
@RunWith(RobolectricTestRunner.class)
public class MolocoNetworkTest {

    /**
     * Puts the app key into the config's Moloco entry, so an empty key yields an entry with an
     * empty app_key. The id keeps each test's manager separate.
     */
    static NetworkAdapter moloco(String id, String appKey) throws Exception {
        initialise(id, "{'networks': {'Moloco': {'app_key': '" + appKey + "'}}}");
        return adapter(id, "Moloco");
    }

    @Test
    public void initStatusReachesTheAdapterAndTheTokenTheRequest() throws Exception {
        // An empty app key fails initialisation with code 7 and the message below, instead of
        // leaving the adapter uninitialised with no error.
        NetworkAdapter failed = moloco("moloco-bad", "");
        assertEquals(7, failed.initError.code);
        assertEquals("App key is empty", failed.initError.getMessage());

        NetworkAdapter adapter = moloco("moloco-ok", "key-1");
        assertEquals(NetworkAdapter.INIT_DONE, adapter.initStatus);
        assertNull(adapter.initError);

        ContentAd request = new ContentAd(AdType.INTERSTITIAL, "moloco-unit");
        // Kind 0 starts signal collection. The token arrives asynchronously, hence the await on
        // signals before comparing. The expected token joins a fixed prefix with the app key, e.g.
        // key-1 gives moloco-token-key-1.
        new ActionRunnable(0, request, adapter, null).run();
        await(() -> request.signals != null);
        assertEquals("moloco-token-key-1", request.signals);
    }

    @Test
    public void tokenErrorFailsTheRequestWithItsDescription() throws Exception {
        ContentAd request = new ContentAd(AdType.BANNER, "moloco-unit");
        Result result = listen(request);
        // The token argument is ignored once an error type is given. The request fails with code 0
        // and the error type's description as its message.
        new MolocoBidTokenForwarder(request).onBidTokenResult("ignored", ErrorType.SDK_INIT_ERROR);
        await(() -> result.calls > 0);
        assertEquals(0, result.error.code);
        assertEquals("SDK init error", result.error.getMessage());
    }

    @Test
    public void errorsMapToProjectErrors() {
        // Both init-related types map to the shared NOT_INITIALIZED constant. Configuration and
        // already-displaying errors instead produce new errors with codes 10 and 12, keeping
        // Moloco's message.
        assertSame(MediationError.NOT_INITIALIZED, MolocoErrors.mapError(new MolocoAdError(ErrorType.SDK_INIT_ERROR, "a")));
        assertSame(MediationError.NOT_INITIALIZED,
                MolocoErrors.mapError(new MolocoAdError(ErrorType.AD_LOAD_FAILED_SDK_NOT_INIT, "b")));
        MediationError config = MolocoErrors.mapError(new MolocoAdError(ErrorType.SDK_INVALID_CONFIGURATION, "c"));
        assertEquals(10, config.code);
        assertEquals("c", config.getMessage());
        assertSame(MediationError.TIMEOUT, MolocoErrors.mapError(new MolocoAdError(ErrorType.AD_LOAD_TIMEOUT_ERROR, "d")));
        assertSame(MediationError.NOT_LOADED, MolocoErrors.mapError(new MolocoAdError(ErrorType.AD_SHOW_ERROR_NOT_LOADED, "e")));
        MediationError displaying = MolocoErrors.mapError(new MolocoAdError(ErrorType.AD_SHOW_ERROR_ALREADY_DISPLAYING, "f"));
        assertEquals(12, displaying.code);

        assertSame(MediationError.NOT_INITIALIZED, MolocoErrors.mapCreateError(AdCreateError.ADAPTER_NOT_INITIALIZED));
        assertEquals("Failed to create WebView", MolocoErrors.mapCreateError(AdCreateError.FAILED_TO_CREATE_WEBVIEW).getMessage());
        // A null create error still yields an error with a generic message rather than null.
        assertEquals("Moloco failed to create ad", MolocoErrors.mapCreateError(null).getMessage());
    }
}
