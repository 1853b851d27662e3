/*
 * Dialog click listener that, on any button, asks again on StartActivity's behalf for the
 * permissions held in SharedState.permissions.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import com.world.photo.frame.hanumanphotoeditor.ui.StartActivity;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    private StartActivity activity;

    public PermissionRequestClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Request code 102 is also used by PhotoSourceDialogListener for its camera permission
        // request.
        ActivityCompat.requestPermissions(activity, SharedState.permissions, 102);
    }
}
