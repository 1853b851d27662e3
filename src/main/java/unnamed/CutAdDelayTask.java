/*
 * Runnable that dismisses the activity's loading dialog and then shows its interstitial with a
 * CutAdCallback, so the move to the cut screen waits until the ad closes.
 */
package unnamed;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

public final class CutAdDelayTask implements Runnable {
    final ImageMakerActivity activity;

    public CutAdDelayTask(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadingDialog.dismiss();
        activity.interstitialAd.setAdListener(new CutAdCallback(this));
        activity.interstitialAd.show();
    }
}
