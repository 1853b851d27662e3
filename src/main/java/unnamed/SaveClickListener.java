/*
 * Click handler that calls ImageMakerActivity.exportAfterAd with mode 3; StickerSaveClickListener
 * makes the same call.
 */
package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

public final class SaveClickListener implements View.OnClickListener {
    private ImageMakerActivity activity;

    public SaveClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ImageMakerActivity.exportAfterAd(activity, 3);
    }
}
