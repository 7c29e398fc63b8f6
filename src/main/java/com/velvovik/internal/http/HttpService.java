/*
 * Sends a request body and reads the response over an HttpURLConnection: prepare writes a UTF-8
 * body of fixed length, then execute checks the status code, returns the body text and disconnects
 * whether it returns or throws.
 */
package com.velvovik.internal.http;

import com.velvovik.internal.services.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/** Plain HTTP calls of the SDK. */
public final class HttpService {

    private HttpService() {
    }

    /** Writes the body of a POST request. */
    public static void prepare(HttpURLConnection request, String body, String contentType) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        request.setDoOutput(true);
        request.setRequestProperty("Content-Type", contentType);
        // The length is the UTF-8 byte count, not the string's char count: "é" is one char but two
        // bytes. Fixed-length mode expects exactly this many bytes.
        request.setFixedLengthStreamingMode(bytes.length);
        try (OutputStream out = request.getOutputStream()) {
            out.write(bytes);
        }
    }

    /** The response body; an empty one for 204 (no content), an IOException for other non-2xx codes. */
    public static String execute(HttpURLConnection request, Object source) throws IOException {
        try {
            int code = request.getResponseCode();
            Logger.log(3, source, "Response code: " + code);
            if (code == HttpURLConnection.HTTP_NO_CONTENT) {
                return "";
            }
            // A 204 has already returned, so any other code outside 200 to 299, such as 301 or
            // 404, ends here with the code in the exception message.
            if (code < 200 || code > 299) {
                throw new IOException("Response code: " + code);
            }
            try (InputStream in = request.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, and the loop stops on any count that
                // is not positive.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs on return and on throw alike, so the connection is released even when
            // getResponseCode or the read fails.
            request.disconnect();
        }
    }
}
