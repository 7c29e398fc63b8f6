/*
 * Opens an HTTP or HTTPS connection for a request URL and follows redirects itself, so each hop
 * can be logged and its scheme checked. openConnection must run before close: it stores the final
 * non-redirect connection, and close disconnects only that one. The timeout comes from the shared
 * flag config and applies to both connect and read on every hop. Redirect and protocol problems
 * are reported and return null, while I/O errors propagate as IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpConnector implements Closeable {
    public ValueSupplier connection;
    public HttpRequest httpRequest;
    /**
     * Set only when a non-3xx response arrives, so it stays null if openConnection never
     * succeeded.
     */
    public HttpURLConnection httpUrlConnection;

    public final HttpURLConnection openConnection(HttpRequest request) throws IOException {
        this.connection = new IndexedSupplier(4);
        this.httpRequest = request;
        ((Integer) this.connection.supply()).getClass();
        HttpRequest currentRequest = this.httpRequest;
        currentRequest.getClass();
        ConfigFlag timeoutFlag = ConfigFlags.HTTP_TIMEOUT;
        // Timeout in milliseconds, used for both the connect and the read of every hop.
        int timeout = (Integer) FlagConfig.instance.reader.get(timeoutFlag);
        URL url = new URL(currentRequest.url);
        int i = 0;
        // Follows redirects manually, at most 20 times.
        while (++i <= 20) {
            URLConnection openConnection = url.openConnection();
            openConnection.setConnectTimeout(timeout);
            openConnection.setReadTimeout(timeout);
            if (!(openConnection instanceof HttpURLConnection)) {
                Assertions.report("Invalid protocol.");
                return null;
            }
            HttpURLConnection httpConnection = (HttpURLConnection) openConnection;
            ConnectionLogger logger = new ConnectionLogger();
            logger.logRequest(httpConnection, null);
            // This must come before getResponseCode, which sends the request; otherwise the
            // platform could follow a redirect itself and skip the checks below.
            httpConnection.setInstanceFollowRedirects(false);
            int responseCode = httpConnection.getResponseCode();
            logger.logResponse(httpConnection, responseCode);
            // Integer division sorts codes: 200 gives 2 and is returned, 302 gives 3 and is
            // followed, and -1 gives 0 and is returned.
            if (responseCode / 100 != 3) {
                this.httpUrlConnection = httpConnection;
                return httpConnection;
            }
            String location = httpConnection.getHeaderField("Location");
            if (location == null) {
                Assertions.report("Missing Location header in redirect");
                httpConnection.disconnect();
                return null;
            }
            url = new URL(url, location);
            String protocol = url.getProtocol();
            if (protocol == null) {
                Assertions.report("Protocol is null");
                return null;
            }
            if (protocol.equals("http") || protocol.equals("https")) {
                String message = "Redirecting to ".concat(location);
                DebugLog.debug(message);
                httpConnection.disconnect();
            } else {
                Assertions.report("Unsupported scheme: ".concat(protocol));
                httpConnection.disconnect();
                return null;
            }
        }
        // Reached when the 20th request still answers with a redirect, so at most 19 redirects are
        // followed.
        Assertions.report("Too many redirects (20)");
        return null;
    }

    @Override
    public final void close() {
        HttpURLConnection httpURLConnection = this.httpUrlConnection;
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }
}
