// Stand-in for RuStore pay-sheet internals (not the real SDK): an HTTP method (c is POST).
package unnamed;

public enum lx0 {
    c
}
