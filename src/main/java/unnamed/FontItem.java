package unnamed;

/**
 * A font's display name and its file under the assets folder "font/".
 */
public final class FontItem {
    String name;
    /**
     * A file name inside the font/ assets folder, not a full path.
     */
    public String fontFile;

    public FontItem(String name, String fontFile) {
        this.name = name;
        this.fontFile = fontFile;
    }
}
