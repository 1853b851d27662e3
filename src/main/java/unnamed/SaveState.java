package unnamed;

/**
 * True while SaveImageTask draws the picture, so the sticker selection border is left out.
 */
public final class SaveState {
    /**
     * Static, so one value is shared by every screen that draws stickers.
     */
    public static boolean isSaving;
}
