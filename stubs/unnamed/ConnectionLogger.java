// Stand-in for Google Mobile Ads SDK internals (not the real SDK): logs a connection request and response.
package unnamed;

import android.util.Log;
import java.net.HttpURLConnection;

public class ConnectionLogger {
    public void logRequest(HttpURLConnection connection, byte[] body) {
        Log.d("Ads", "Request " + connection.getURL());
    }

    public void logResponse(HttpURLConnection connection, int responseCode) {
        Log.d("Ads", "Response " + responseCode + " " + connection.getURL());
    }
}
