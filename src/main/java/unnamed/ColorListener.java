package unnamed;

/**
 * Told the colour tapped in the colour panel.
 */
public interface ColorListener {
    /**
     * Called on every tap, even when the same colour is tapped again.
     */
    void onColorSelected(ColorItem item);
}
