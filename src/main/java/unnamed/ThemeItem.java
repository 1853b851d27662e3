package unnamed;

/**
 * A theme: its thumbnail and its full frame drawable.
 */
public final class ThemeItem {
    int imageResId;
    public int frameResId;

    /**
     * Both are drawable resource ids: the strip thumbnail and the editor's frame.
     */
    public ThemeItem(int imageResId, int frameResId) {
        this.imageResId = imageResId;
        this.frameResId = frameResId;
    }
}
