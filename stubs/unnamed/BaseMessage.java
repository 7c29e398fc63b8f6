// Stand-in for protobuf-lite internals (not the real SDK): a message with its registered default instance.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseMessage {
    public static final Map defaults = new ConcurrentHashMap();

    public static void registerDefault(Class type, BaseMessage instance) {
        defaults.put(type, instance);
    }

    public abstract Object dispatch(int method, BaseMessage message);
}
