/*
 * Click handler that hands its ImageMakerActivity to the static showImageSourceDialog, so the
 * button opens the image source dialog.
 */
package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

public final class ResetClickListener implements View.OnClickListener {
    private ImageMakerActivity activity;

    public ResetClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ImageMakerActivity.showImageSourceDialog(activity);
    }
}
