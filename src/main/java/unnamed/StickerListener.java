package unnamed;

/**
 * Told the sticker category tapped.
 */
public interface StickerListener {
    /**
     * Position is the adapter position of the tapped category.
     */
    void onStickerCategorySelected(int position);
}
