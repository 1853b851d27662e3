/*
 * Splits the export across threads. onPreExecute, on the UI thread, shows a non-cancelable
 * progress dialog, sets SaveState.isSaving, locks the sticker view and builds the drawing cache.
 * doInBackground writes that cache to disk, and onPostExecute undoes each of those steps before
 * reporting. The cache must be built first because saveBitmapToFile only reads it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Renders captureLayout to a PNG file on external storage, and then opens the save dialog, or
 * says that the picture could not be saved.
 */
public final class SaveImageTask extends AsyncTask {
    private ProgressDialog progressDialog;
    private ImageMakerActivity activity;

    private SaveImageTask(ImageMakerActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    public SaveImageTask(ImageMakerActivity activity, byte b) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return saveBitmapToFile();
    }

    @Override
    protected final void onPostExecute(Object result) {
        File file = (File) result;
        this.progressDialog.dismiss();
        // Cleanup runs before the null check, so a failed save still unlocks the stickers and
        // clears isSaving.
        this.activity.captureLayout.setDrawingCacheEnabled(false);
        this.activity.stickerView.setLocked(false);
        SaveState.isSaving = false;
        if (file == null) {
            Toast.makeText(this.activity.activity, "Could not save the picture", Toast.LENGTH_SHORT).show();
            return;
        }
        // Scanning adds the new file to the media store; SaveScanListener receives the result.
        MediaScannerConnection.scanFile(this.activity.activity, new String[]{file.toString()}, null,
                new SaveScanListener(this));
        ImageMakerActivity.showSaveDialog(this.activity);
    }

    private File saveBitmapToFile() {
        Bitmap bitmap = this.activity.captureLayout.getDrawingCache();
        
        // The folder is named after the app_name string under the external storage root, and the
        // file after the current time as yyyyMMdd_HHmmss.png, so two saves in the same second
        // write to one name and the later save overwrites the first.
        String path = Environment.getExternalStorageDirectory().toString() + File.separator +
                this.activity.getResources().getString(R.string.app_name) + File.separator;
        File f = new File(path, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");

        File f2 = new File(path);
        // mkdir creates one level only; if the folder still does not exist, opening the stream
        // throws and the method returns null.
        if (!f2.exists()) {
            f2.mkdir();
        }
        // A picture that could not be written gives null, and nothing is recorded.
        try (FileOutputStream fileOutputStream = new FileOutputStream(f)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                return null;
            }
            fileOutputStream.flush();
        } catch (Exception e) {
            return null;
        }
        // SharedState.imagePath changes only after a successful write.
        SharedState.imagePath = f.getAbsolutePath();
        return f;
    }

    @Override
    protected final void onPreExecute() {
        progressDialog = new ProgressDialog(activity.activity);
        progressDialog.setTitle("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        SaveState.isSaving = true;
        activity.stickerView.setLocked(true);
        activity.captureLayout.buildDrawingCache();
    }
}
