// Stand-in for merged library internals (not the real SDK): receives a value, then done.
package unnamed;

public interface ValueListener {
    void onValue(Object value);

    void onDone();
}
