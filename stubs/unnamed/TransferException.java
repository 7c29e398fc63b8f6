// Stand-in for ExoPlayer datasource internals (not the real SDK): a failed data transfer with error code and type.
package unnamed;

import java.io.IOException;

public class TransferException extends IOException {
    public final TransferSpec spec;
    public final int errorCode;
    public final int type;

    public TransferException(String message, TransferSpec spec, int errorCode, int type) {
        super(message);
        this.spec = spec;
        this.errorCode = errorCode;
        this.type = type;
    }
}
