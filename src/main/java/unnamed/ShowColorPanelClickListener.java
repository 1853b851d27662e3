package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

/**
 * Shows the color panel in place of the font list, the reverse of ShowFontListClickListener.
 */
public final class ShowColorPanelClickListener implements View.OnClickListener {
    private ImageMakerActivity activity;

    public ShowColorPanelClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The keyboard goes first so it does not cover the panel being shown.
        activity.hideKeyboard();
        activity.colorPanel.setVisibility(View.VISIBLE);
        // Only one of the two panels is visible at a time.
        activity.fontList.setVisibility(View.GONE);
    }
}
