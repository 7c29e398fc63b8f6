// Stand-in for RuStore reactive internals (not the real SDK): a source an observer subscribes to.
package unnamed;

public interface sh3 {
    void a(cl2 observer);
}
