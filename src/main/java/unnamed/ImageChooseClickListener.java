package unnamed;

import android.view.View;
import android.widget.Toast;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

/**
 * Opens the sticker tabs once an image has been chosen.
 */
public final class ImageChooseClickListener implements View.OnClickListener{
    private ImageMakerActivity activity;

    public ImageChooseClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.selectedBitmap != null) {
            // While rewardGranted is true, the rewarded video has to play first; TextEditCallback
            // clears the flag when it completes.
            if (SharedState.rewardGranted) {
                ImageMakerActivity.showRewardedVideo(activity);
            } else {
                activity.showPanel(activity.stickerTabLayout);
            }
        } else {
            Toast.makeText(activity.activity, "Choose Image First", Toast.LENGTH_SHORT).show();
        }
    }
}
