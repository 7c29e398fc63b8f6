// Stand-in for protobuf-lite internals (not the real SDK): a message.
package unnamed;

public class MessageBase {
}
