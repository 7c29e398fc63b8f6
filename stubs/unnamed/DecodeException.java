// Stand-in for Guava BaseEncoding internals (not the real SDK): undecodable input.
package unnamed;

import java.io.IOException;

public class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }
}
