// Stand-in for Material Components internals (not the real SDK): reports a dismissed bar.
package unnamed;

public class DismissHandler {
    public int lastEvent = -1;

    public void notifyDismiss(int event) {
        this.lastEvent = event;
    }
}
