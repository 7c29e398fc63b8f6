/*
 * Describes a banner size in dp with a mode, and turns it into pixels or into one of three preset
 * sizes. normalize returns a fixed size as it is. It maps an adaptive or inline size to the
 * largest preset whose width and height both fit. getWidth and getHeight scale by the display
 * density and round. equals and hashCode compare all three fields.
 */
package unnamed;

import android.content.Context;

/**
 * Banner size in dp. Mode 0 is a fixed size, 1 an adaptive width and 2 an inline size; the last
 * two normalize to the standard size they fit.
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50, 0);
    public static final AdSize LEADERBOARD = new AdSize(728, 90, 0);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, 0);

    public final int width;
    public final int height;
    public final int mode;

    public AdSize(int width, int height, int mode) {
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    public boolean isAdaptive() {
        return mode == 1;
    }

    public boolean isInline() {
        return mode == 2;
    }

    public AdSize normalize() {
        if (mode == 0) {
            return this;
        }
        // Presets are tried from largest down. An adaptive 728x300 fits MEDIUM_RECTANGLE (300x250)
        // first. An adaptive 400x100 fails both checks and falls to BANNER.
        if (height >= MEDIUM_RECTANGLE.height && width >= MEDIUM_RECTANGLE.width) {
            return MEDIUM_RECTANGLE;
        }
        if (height >= LEADERBOARD.height && width >= LEADERBOARD.width) {
            return LEADERBOARD;
        }
        return BANNER;
    }

    public int getWidth(Context context) {
        // Adding 0.5 before the cast rounds to nearest: 50 dp at density 2.75 is 137.5, giving 138
        // px.
        return (int) (width * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getHeight(Context context) {
        return (int) (height * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize size = (AdSize) other;
        return width == size.width && height == size.height && mode == size.mode;
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + mode;
    }

    @Override
    public String toString() {
        return "(" + width + "x" + height + (mode == 1 ? ", adaptive)" : mode == 2 ? ", inline)" : ")");
    }
}
