/*
 * Hides the activity's frame tab layout when ThemeAdapter's back item is tapped. The cast fails
 * unless the adapter's activity is an ImageMakerActivity.
 */
package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

final class HideFrameListClickListener implements View.OnClickListener {

    private ThemeAdapter adapter;

    HideFrameListClickListener(ThemeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        ((ImageMakerActivity) adapter.activity).frameTabLayout.setVisibility(View.GONE);
    }
}
