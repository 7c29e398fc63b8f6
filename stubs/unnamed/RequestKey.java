// Stand-in for merged library internals (not the real SDK): a request key.
package unnamed;

public class RequestKey {
    public Object id;
}
