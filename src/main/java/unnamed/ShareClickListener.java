/*
 * Click handler that passes ImageSaveActivity.imagePath to AppUtils.share, so sharing uses
 * whatever path the activity holds at click time.
 */
package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageSaveActivity;

public final class ShareClickListener implements View.OnClickListener {
    private ImageSaveActivity activity;

    public ShareClickListener(ImageSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.share(activity.imagePath);
    }
}
