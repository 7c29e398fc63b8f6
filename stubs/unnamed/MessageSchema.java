// Stand-in for protobuf-lite internals (not the real SDK): writes a message through a writer.
package unnamed;

import java.io.IOException;

public class MessageSchema {
    public void writeTo(MessageBase message, WrappedAdapter writer) throws IOException {
    }
}
