package unnamed;

/**
 * A sticker category: its name, which is also its asset folder, and its icon.
 */
public final class StickerCategoryItem {
    /**
     * Must match an asset folder name exactly, as it doubles as that folder.
     */
    public String name;
    int imageRes;

    public StickerCategoryItem(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }
}
