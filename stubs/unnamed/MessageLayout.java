// Stand-in for protobuf-lite internals (not the real SDK): message field layout.
package unnamed;

public class MessageLayout {
    public final BaseMessage defaultInstance;

    public MessageLayout(BaseMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
    }
}
