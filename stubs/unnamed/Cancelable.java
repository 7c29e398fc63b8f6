// Stand-in for merged library internals (not the real SDK): cancel notification.
package unnamed;

public interface Cancelable {
    void onCancel();
}
