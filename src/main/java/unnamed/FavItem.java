package unnamed;

/**
 * A favourite picture: its PNG bytes and the path it was added from.
 */
public final class FavItem {
    /**
     * Bytes of the table's image column; DbHelper.toBitmap decodes them.
     */
    byte[] image;
    String path;

    public FavItem(byte[] image, String path) {
        this.image = image;
        this.path = path;
    }
}
