// Stand-in for merged library internals (not the real SDK): source of a provided value or of a spec by index.
package unnamed;

public interface ValueFactory {
    Object provide();

    IndexedSpec get(int index);
}
