/*
 * Runs HttpConnector against a local HTTP server whose handlers answer 302 with chosen Location
 * headers. It checks that openConnection follows an http redirect to the final 200 response with
 * the configured timeouts, and that close() ends the body stream it handed out. It also checks
 * that openConnection returns null for a self-redirect, a non-http target or a missing Location.
 */
package unnamed;

import static com.velvovik.TestSupport.reply;
import static com.velvovik.TestSupport.url;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import com.velvovik.TestSupport;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HttpConnector against a local server, redirects followed by hand. */
@RunWith(RobolectricTestRunner.class)
public class MiscHttpConnectorTest {
    private HttpServer server;
    /**
     * Counts requests to /loop so the test can see how many redirects were tried before giving up.
     */
    private final AtomicInteger loops = new AtomicInteger();

    @Before
    public void start() throws Exception {
        server = TestSupport.server();
        redirect("/a", "/b");
        redirect("/loop", "/loop");
        redirect("/ftp", "ftp://127.0.0.1/x");
        redirect("/none", null);
        server.createContext("/b", exchange -> reply(exchange, 200, "ok".getBytes()));
    }

    /**
     * Registers a handler that always answers 302 with an empty body, adding Location only when
     * one is given; null models a redirect without a target.
     */
    private void redirect(String path, String location) {
        server.createContext(path, exchange -> {
            if (path.equals("/loop")) {
                loops.incrementAndGet();
            }
            if (location != null) {
                exchange.getResponseHeaders().add("Location", location);
            }
            reply(exchange, 302, new byte[0]);
        });
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private HttpURLConnection open(HttpConnector connector, String path) throws Exception {
        HttpRequest request = new HttpRequest();
        request.url = url(server, path);
        return connector.openConnection(request);
    }

    @Test
    public void followsRedirectWithFlagTimeoutAndCloses() throws Exception {
        HttpConnector connector = new HttpConnector();
        HttpURLConnection connection = open(connector, "/a");
        assertEquals(200, connection.getResponseCode());
        assertEquals("/b", connection.getURL().getPath());
        // Both connect and read timeouts come from the default value of the HTTP_TIMEOUT flag.
        int timeout = (Integer) ConfigFlags.HTTP_TIMEOUT.defaultValue;
        assertEquals(timeout, connection.getConnectTimeout());
        assertEquals(timeout, connection.getReadTimeout());
        InputStream body = connection.getInputStream();
        // Closing the connector closes the stream taken from its connection, so a later read
        // fails.
        connector.close();
        assertThrows(IOException.class, body::read);
    }

    @Test
    public void stopsOnLoopsOtherSchemesAndMissingLocation() throws Exception {
        assertNull(open(new HttpConnector(), "/loop"));
        // The self-redirect is requested 20 times in total before openConnection gives up and
        // returns null.
        assertEquals(20, loops.get());
        assertNull(open(new HttpConnector(), "/ftp"));
        assertNull(open(new HttpConnector(), "/none"));
    }
}
