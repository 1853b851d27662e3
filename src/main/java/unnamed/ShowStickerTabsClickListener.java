package unnamed;

import android.view.View;
import android.widget.Toast;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

/**
 * Opens the sticker tabs once an image has been chosen.
 */
public final class ShowStickerTabsClickListener implements View.OnClickListener{
    private ImageMakerActivity activity;

    public ShowStickerTabsClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Without a chosen picture there is nothing to put stickers on, so the user is told
        // instead.
        if (activity.selectedBitmap != null) {
            // While rewardPending is true, the rewarded video has to play first;
            // RewardedVideoCallback clears the flag when it completes.
            if (SharedState.rewardPending) {
                ImageMakerActivity.showRewardedVideo(activity);
            } else {
                // Reached only after a completed video has cleared rewardPending.
                activity.showPanel(activity.stickerTabLayout);
            }
        } else {
            Toast.makeText(activity.activity, "Choose Image First", Toast.LENGTH_SHORT).show();
        }
    }
}
