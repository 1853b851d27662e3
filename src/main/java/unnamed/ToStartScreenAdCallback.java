package unnamed;

import android.content.Intent;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageSaveActivity;
import com.world.photo.frame.hanumanphotoeditor.ui.StartActivity;

/**
 * Once the ad closes, clears the save state and returns to StartActivity.
 */
final class ToStartScreenAdCallback extends AdCallback {
    private SaveFinishRunnable parent;

    ToStartScreenAdCallback(SaveFinishRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        ImageSaveActivity.clearSaveState(parent.activity);
        Intent intent = new Intent(parent.activity.getApplicationContext(), StartActivity.class);
        // CLEAR_TOP removes activities above an existing StartActivity, so back does not return to
        // the editor.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        parent.activity.startActivity(intent);
        parent.activity.finish();
    }
}
