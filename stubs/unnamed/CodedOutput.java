// Stand-in for protobuf-lite internals (not the real SDK): output of tagged fields.
package unnamed;

import java.io.IOException;

public class CodedOutput {
    public WrappedAdapter writer;

    public void writeTag(int field, int wireType) throws IOException {
    }
}
