// Stand-in for merged library internals (not the real SDK): a request with its cache and key.
package unnamed;

public class RequestTask {
    public Object cache;
    public Object key;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
