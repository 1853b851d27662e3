/*
 * Dialog click listener with an empty handler; the StartActivity argument is not stored, so a
 * click runs no action.
 */
package unnamed;

import android.content.DialogInterface;

import com.world.photo.frame.hanumanphotoeditor.ui.StartActivity;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener(StartActivity activity) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
