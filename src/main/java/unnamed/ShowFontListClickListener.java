package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

/**
 * Shows the font list and hides the color panel; ShowColorPanelClickListener does the reverse.
 */
public final class ShowFontListClickListener implements View.OnClickListener {
    private ImageMakerActivity activity;

    public ShowFontListClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The keyboard goes first so it does not cover the list being shown.
        activity.hideKeyboard();
        activity.fontList.setVisibility(View.VISIBLE);
        // Only one of the two panels is visible at a time.
        activity.colorPanel.setVisibility(View.GONE);
    }
}
