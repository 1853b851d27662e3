/*
 * Handles a pick in the photo source dialog by comparing the chosen label. Take Photo starts the
 * camera into tempPhotoFile, Choose From Gallery opens the gallery picker, and Cancel just
 * dismisses the dialog. Without CAMERA permission, the camera path only requests it and returns,
 * so the user has to pick again after granting it.
 */
package unnamed;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

public final class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    private ImageMakerActivity activity;
    private CharSequence[] items;

    public PhotoSourceDialogListener(ImageMakerActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        // Labels are matched by exact text, so an item that matches none of the three does nothing
        // and leaves the dialog open.
        if (items[item].equals("Take Photo")) {
            dialog.dismiss();
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 102);
                return;
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // The output target is tempPhotoFile only when external storage is mounted;
                // otherwise it is DefaultUri.uri. If no app handles the capture intent, the
                // exception is swallowed and nothing happens.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? Uri.fromFile(activity.tempPhotoFile) : DefaultUri.uri);
                activity.startActivityForResult(intent, 3);
            } catch (ActivityNotFoundException ignored) {
            }
        } else if (items[item].equals("Choose From Gallery")) {
            dialog.dismiss();
            ImageMakerActivity.openGalleryPicker(this.activity);
        } else if (items[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
