/*
 * Sends API requests through PayLambdaDispatcher case 18 to a local HTTPS server whose certificate
 * is generated for each test, recording the method, body and headers it receives. A body request
 * keeps its own headers and gains SDK, device and app headers, while a config request sends no
 * body and gets a JSON content type. Unknown request types and plain http fail. Case 19 wraps a
 * config and base URL in a deferred ServiceFactory.
 */
package unnamed;

import static org.junit.Assert.*;

import com.sun.net.httpserver.*;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The HTTPS API request (case 18) against a local HTTPS server, and the API service (case 19). */
@RunWith(RobolectricTestRunner.class)
public class PayApiRequestTest {
    private HttpsServer server;
    private ApiProvider provider;
    private String base;
    private String seen;
    private Headers headers;

    @Before
    public void start() throws Exception {
        // A throwaway self-signed certificate for 127.0.0.1, made by the JDK's keytool.
        File store = new File(System.getProperty("java.io.tmpdir"), "pay-tls-" + System.nanoTime() + ".p12");
        // Waits up to 60 seconds for keytool, since the keystore is read right after.
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "t", "-keyalg", "EC",
                "-groupname", "secp256r1", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret").inheritIO().start().waitFor(60, TimeUnit.SECONDS);
        KeyStore keys = KeyStore.getInstance(store, "secret".toCharArray());
        // The store is already loaded into memory, so the file can be deleted at once.
        store.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same keystore is the server's key and the client's trust, so the client accepts only
        // this certificate.
        tmf.init(keys);
        SSLContext serverTls = SSLContext.getInstance("TLS");
        serverTls.init(kmf.getKeyManagers(), null, null);
        SSLContext clientTls = SSLContext.getInstance("TLS");
        clientTls.init(null, tmf.getTrustManagers(), null);
        // Port 0 lets the system pick a free port, read back when building base.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverTls));
        server.createContext("/", exchange -> {
            // Keeps the last request's method and body joined by a space, so a GET without a body
            // reads as "GET ".
            seen = exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            headers = exchange.getRequestHeaders();
            // Content length 2 matches the two-byte "ok" body.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        base = "https://127.0.0.1:" + server.getAddress().getPort();
        // The client gets the socket factory that trusts the test certificate, a fixed SDK type
        // and device id, and device info from the test application.
        provider = new ApiProvider(clientTls.getSocketFactory(), new JsonHandler(), () -> new SdkType("KOTLIN"), () -> "dev-1",
                new DeviceInfoProvider(RuntimeEnvironment.getApplication()));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private ApiResponse call(String baseUrl, ApiRequest request) {
        // Case 18 holds the provider and request and sends the request to the base URL it is
        // invoked with.
        return (ApiResponse) new PayLambdaDispatcher(18, provider, request).invoke(baseUrl);
    }

    @Test
    public void bodyRequestWithItsOwnHeaders() {
        assertEquals("ok", call(base, new BodyRequest("/v1/pay", "POST", Map.of("content-type", "text/plain", "X-Req", "7"), "{\"a\":1}")).body);
        assertEquals("POST {\"a\":1}", seen);
        // The caller's headers pass through unchanged, alongside the SDK version, SDK type, device
        // id and app version code.
        assertEquals("text/plain 7 11.2.0 KOTLIN dev-1 " + provider.appInfo.versionCode.getValue(), String.join(" ", headers.getFirst("content-type"),
                headers.getFirst("X-Req"), headers.getFirst("Sdk-Version"), headers.getFirst("Sdk-Type"), headers.getFirst("Device-Id"),
                headers.getFirst("App-Version")));
    }

    @Test
    public void configSendsNoBodyOtherTypesAndHttpRefused() {
        ApiConfig config = new ApiConfig("/v1/config", "GET", Map.of());
        call(base, config);
        assertEquals("GET ", seen);
        // With no headers given, the request still gets a JSON content type.
        assertEquals("application/json", headers.getFirst("content-type"));
        ApiRequest unknown = new ApiRequest() {
            public String path() { return "/x"; }
            public String method() { return "GET"; }
            public Map headers() { return Map.of(); }
        };
        // Only known request types are handled; any other implementation has no branch.
        assertThrows(UnmatchedBranchException.class, () -> call(base, unknown));
        // The same config against a plain http URL fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> call("http://127.0.0.1:" + server.getAddress().getPort(), config));
        // Case 19: the API service hands the config to its client with the captured base URL.
        DeferredSingle planned = (DeferredSingle) new PayLambdaDispatcher(19, new ApiService(new HttpService(new HttpClient()), null), base)
                .invoke(config);
        // The factory keeps the very request object it was given.
        assertSame(config, ((ServiceFactory) planned.source).request);
        assertEquals(base, ((ServiceFactory) planned.source).baseUrl);
    }
}
