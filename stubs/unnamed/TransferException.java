// Stand-in for ExoPlayer datasource internals (not the real SDK): a failed data transfer with error code and type.
package unnamed;

import java.io.IOException;

public class TransferException extends IOException {
    public TransferException(String message, TransferSpec spec, int errorCode, int type) {
        super(message);
    }
}
