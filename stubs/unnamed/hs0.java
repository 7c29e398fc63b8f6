// Stand-in for RuStore reactive internals (not the real SDK): a disposable.
package unnamed;

public interface hs0 {
    void b();
}
