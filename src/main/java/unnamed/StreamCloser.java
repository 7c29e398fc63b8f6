package unnamed;

import java.io.Closeable;

public final class StreamCloser {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
