/*
 * Holds one object, possibly null, fixed at construction.
 */
package unnamed;

public final class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
