package unnamed;

public final class BorderStroke {
    public final float width;

    public final StrokeBrush brush;

    public BorderStroke(float f, StrokeBrush brush) {
        this.width = f;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BorderStroke) {
                BorderStroke object2 = (BorderStroke) object;
                if (DpUnits.areEqual(this.width, object2.width) && this.brush.equals(object2.brush)) {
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
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + (Object) DpUnits.format(this.width) + ", brush=" + (Object) this.brush + ')';
    }
}
