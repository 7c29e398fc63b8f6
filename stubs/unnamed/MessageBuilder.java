// Stand-in for protobuf-lite internals (not the real SDK): builder of a message.
package unnamed;

public class MessageBuilder {
    public final BaseMessage defaultInstance;

    public MessageBuilder(BaseMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
