/*
 * Save dialog button handler that dismisses the dialog and moves to ImageSaveActivity. If an
 * interstitial is loaded, it shows that ad first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageSaveActivity;

public final class SaveDialogClickListener implements View.OnClickListener {
    final ImageMakerActivity activity;
    private Dialog dialog;

    public SaveDialogClickListener(ImageMakerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (activity.interstitialAd.isLoaded()) {
            activity.showLoadingDialog();
            // With an ad ready, the loading dialog shows for 2000 ms before DelayedSaveTask runs,
            // and the screen change then waits for the ad to close. Without an ad, the change
            // happens at once.
            new Handler().postDelayed(new DelayedSaveTask(this), 2000);
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), ImageSaveActivity.class));
            activity.finish();
        }
    }
}
