// Stand-in for protobuf-lite internals (not the real SDK): message field layout.
package unnamed;

public class MessageLayout {
    public final BaseMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayout(BaseMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
