package unnamed;

/**
 * One text colour of the colour panel.
 */
public final class ColorItem {
    /**
     * A packed ARGB colour int, as Color uses.
     */
    public int color;

    public ColorItem(int color) {
        this.color = color;
    }
}
