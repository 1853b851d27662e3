/*
 * Click handler that hands its ImageMakerActivity to the static exportAfterAd. Changing the mode
 * here alone would make this button behave differently from SaveClickListener.
 */
package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

/**
 * Same action as SaveClickListener: exportAfterAd with mode 3.
 */
public final class StickerSaveClickListener implements View.OnClickListener {
    private ImageMakerActivity activity;

    public StickerSaveClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ImageMakerActivity.exportAfterAd(activity, 3);
    }
}
