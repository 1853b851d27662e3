package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

/**
 * Shows the font list and hides the color panel; ShowTextPanelClickListener does the reverse.
 */
public final class ShowStickerPanelClickListener implements View.OnClickListener {
    private ImageMakerActivity activity;

    public ShowStickerPanelClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.scheduleRefresh();
        activity.fontList.setVisibility(View.VISIBLE);
        activity.colorPanel.setVisibility(View.GONE);
    }
}
