package unnamed;

import static org.junit.Assert.*;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Issue 8, job 5: the HTTPS API request (case 18) against a local HTTPS server, and the API service (case 19). */
@RunWith(RobolectricTestRunner.class)
public class PayApiRequestTest {
    private HttpsServer server;
    private ApiProvider provider;
    private String base;
    private final String[] seen = new String[2];
    private Headers seenHeaders;

    @Before
    public void start() throws Exception {
        // A throwaway self-signed certificate for 127.0.0.1, made by the JDK's keytool.
        File store = File.createTempFile("pay-tls", ".p12");
        store.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "t",
                "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret").inheritIO().start();
        keytool.waitFor(60, TimeUnit.SECONDS);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        store.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keys);
        SSLContext serverTls = SSLContext.getInstance("TLS");
        serverTls.init(kmf.getKeyManagers(), null, null);
        SSLContext clientTls = SSLContext.getInstance("TLS");
        clientTls.init(null, tmf.getTrustManagers(), null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverTls));
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestMethod();
            seen[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seenHeaders = exchange.getRequestHeaders();
            byte[] reply = "{\"body\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        base = "https://127.0.0.1:" + server.getAddress().getPort();
        provider = new ApiProvider(clientTls.getSocketFactory(), new JsonHandler(), () -> new SdkType("KOTLIN"), () -> "dev-1",
                new DeviceInfoProvider(RuntimeEnvironment.getApplication()));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private ApiResponse call(String baseUrl, ApiRequest request) {
        return (ApiResponse) new PayLambdaDispatcher(18, provider, request).invoke(baseUrl);
    }

    @Test
    public void bodyRequestWithItsOwnHeaders() {
        ApiResponse response = call(base, new BodyRequest("/v1/pay", "POST", Map.of("content-type", "text/plain", "X-Req", "7"), "{\"a\":1}"));
        assertEquals("{\"body\":\"ok\"}", response.body);
        assertEquals("POST", seen[0]);
        assertEquals("{\"a\":1}", seen[1]);
        assertEquals("text/plain", seenHeaders.getFirst("content-type"));
        assertEquals("7", seenHeaders.getFirst("X-Req"));
        assertEquals("11.2.0", seenHeaders.getFirst("Sdk-Version"));
        assertEquals("KOTLIN", seenHeaders.getFirst("Sdk-Type"));
        assertEquals("dev-1", seenHeaders.getFirst("Device-Id"));
        assertEquals(String.valueOf(provider.appInfo.versionCode.getValue()), seenHeaders.getFirst("App-Version"));
    }

    @Test
    public void configSendsNoBodyOtherTypesAndHttpRefused() {
        call(base, new ApiConfig("/v1/config", "GET", Map.of()));
        assertEquals("GET", seen[0]);
        assertEquals("", seen[1]);
        assertEquals("application/json", seenHeaders.getFirst("content-type"));
        ApiRequest unknown = new ApiRequest() {
            public String path() { return "/x"; }
            public String method() { return "GET"; }
            public Map headers() { return Map.of(); }
        };
        assertThrows(UnmatchedBranchException.class, () -> call(base, unknown));
        assertThrows(ClassCastException.class, () -> call("http://127.0.0.1:" + server.getAddress().getPort(), unknown));
    }

    @Test
    public void apiServiceHandsTheConfigToItsClient() {
        ApiConfig config = new ApiConfig("/v1/config", "GET", Map.of());
        DeferredSingle call = (DeferredSingle) new PayLambdaDispatcher(19, new ApiService(new HttpService(new HttpClient()), null), base)
                .invoke(config);
        assertSame(config, ((ServiceFactory) call.source).request);
        assertEquals(base, ((ServiceFactory) call.source).baseUrl);
    }
}
