package unnamed;

/**
 * Told the position tapped in the frame strip; position 0 is the back tile.
 */
public interface ThemeSelectionCallback {
    /**
     * Position 0 closes the strip instead of picking a frame.
     */
    void onThemeSelected(int position);
}
