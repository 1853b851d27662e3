package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media-scan callback of SaveImageTask; the saved file is in the media store once it runs.
 */
final class SaveScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * The task argument is not stored.
     */
    SaveScanListener(SaveImageTask task) {
    }

    /**
     * Nothing is done when the scan ends; path and uri go unused.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
