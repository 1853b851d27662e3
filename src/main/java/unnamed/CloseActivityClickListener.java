/*
 * Click handler that finishes the ImageSaveActivity it was given, so a click closes that screen
 * and removes it from the back stack.
 */
package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageSaveActivity;

public final class CloseActivityClickListener implements View.OnClickListener {
    private ImageSaveActivity activity;

    public CloseActivityClickListener(ImageSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
