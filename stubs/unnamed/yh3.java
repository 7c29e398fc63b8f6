// Stand-in for RuStore reactive internals (not the real SDK): a timeout in milliseconds.
package unnamed;

public final class yh3 {
    public long b;
}
