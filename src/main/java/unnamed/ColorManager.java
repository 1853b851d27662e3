/*
 * Supplies the colour panel's entries from a fixed array of twelve colours; getCount reports the
 * array length and getItem wraps one entry.
 */
package unnamed;

import android.graphics.Color;

/**
 * The fixed list of text colours.
 */
public final class ColorManager {
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFFFF9800, 0xFF9C27B0, 0xFF795548};

    public static int getCount() {
        return COLORS.length;
    }

    public static ColorItem getItem(int position) {
        // A position outside 0 to 11 throws ArrayIndexOutOfBoundsException; each call returns a
        // new ColorItem.
        return new ColorItem(COLORS[position]);
    }
}
