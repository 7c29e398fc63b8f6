/*
 * Three values plus an int kind, all fixed at construction; any of the three may be null.
 */
package unnamed;

public final class ValueTriple {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
