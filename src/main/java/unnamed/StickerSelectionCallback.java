package unnamed;

/**
 * Told by StickerView when a sticker is tapped.
 */
public interface StickerSelectionCallback {
    /**
     * Gets the tapped sticker itself, not its position.
     */
    void onStickerSelected(StickerItem sticker);
}
