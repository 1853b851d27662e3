package unnamed;

/**
 * Told the position tapped in the filter strip; position 0 is the untouched photo.
 */
public interface MagicListener {
    /**
     * Called again even when the same position is tapped twice.
     */
    void onMagicSelected(int position);
}
