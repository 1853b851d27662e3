package unnamed;

/**
 * Told the font tapped in the font list.
 */
public interface FontStyleListener {
    /**
     * Called on every tap, even when the same font is tapped again.
     */
    void onFontSelected(int position);
}
