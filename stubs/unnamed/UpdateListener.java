// Stand-in for merged library internals (not the real SDK): receives status updates.
package unnamed;

public interface UpdateListener {
    void onUpdate(StatusUpdate update);
}
