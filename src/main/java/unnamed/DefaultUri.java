package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Camera output used when external storage is not mounted.
 */
public final class DefaultUri {
    /**
     * A content URI of the internal media store, not a file path.
     */
    public static Uri uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
}
