// Stand-in for RuStore pay-sheet internals (not the real SDK): accepts a TLS host only when it is the request's host and the default verifier accepts it.
package unnamed;

import java.net.URL;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostVerifier implements HostnameVerifier {
    public final URL url;

    public HostVerifier(URL url, int kind) {
        this.url = url;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return hostname.equalsIgnoreCase(url.getHost())
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
