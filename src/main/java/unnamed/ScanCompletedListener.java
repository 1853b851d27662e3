/*
 * Media scanner callback that stores the content URI produced for the scanned file in
 * ImageSaveActivity.savedUri, ignoring the path argument; savedUri keeps its old value until a
 * scan completes.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageSaveActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    private ImageSaveActivity activity;

    public ScanCompletedListener(ImageSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        activity.savedUri = uri;
    }
}
