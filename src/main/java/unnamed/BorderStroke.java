/*
 * Immutable value pairing a stroke width with a brush, with equals, hashCode and toString based on
 * those two values.
 */
package unnamed;

public final class BorderStroke {
    public final float width;

    public final StrokeBrush brush;

    public BorderStroke(float width, StrokeBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BorderStroke) {
                BorderStroke other = (BorderStroke) object;
                // Width is compared through DpUnits.areEqual rather than ==, and brush through its
                // own equals.
                if (DpUnits.areEqual(this.width, other.width) && this.brush.equals(other.brush)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(width) + hash(brush), so a null brush throws here just as it does
        // in equals.
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpUnits.format(this.width) + ", brush=" + this.brush + ')';
    }
}
