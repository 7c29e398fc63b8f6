package unnamed;

import java.io.Closeable;

public final class Closeables {
    // Closes after a failure: an error from close is added to the first one, never thrown over it.
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            }
        }
    }
}
