package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

/**
 * Same action as ColorPanelClickListener: exportAfterAd with mode 3.
 */
public final class StickerPanelClickListener implements View.OnClickListener {
    private ImageMakerActivity activity;

    public StickerPanelClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ImageMakerActivity.exportAfterAd(activity, 3);
    }
}
