/*
 * A mutable value tagged with a fixed int kind.
 */
package unnamed;

public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
