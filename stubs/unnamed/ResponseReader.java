// Stand-in for RuStore pay-sheet internals (not the real SDK): reads a response text: the body on success, the error body otherwise.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import javax.net.ssl.HttpsURLConnection;

public final class ResponseReader {
    public static ApiResponse read(HttpsURLConnection connection, JsonHandler jsonHandler) throws IOException {
        InputStream stream = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (stream == null) {
            return new ApiResponse("");
        }
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return new ApiResponse(TextReader.readText(reader));
        }
    }
}
