package unnamed;

/**
 * Told the sticker thumbnail tapped.
 */
public interface StickerThumbListener {
    /**
     * Position is the adapter position of the tapped thumbnail.
     */
    void onStickerThumbSelected(int position);
}
