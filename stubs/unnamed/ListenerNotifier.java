// Stand-in for merged library internals (not the real SDK): hands a value to listeners.
package unnamed;

public interface ListenerNotifier {
    void notifyListeners(Object value);
}
