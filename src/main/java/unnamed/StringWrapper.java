/*
 * Holds one string and delegates equality, hashing and text form to it, so wrappers of equal
 * strings compare equal and hash alike.
 */
package unnamed;

public final class StringWrapper implements ValueObject {
    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof StringWrapper && value.equals(((StringWrapper) o).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
