/*
 * Runnable for ImageSaveActivity that dismisses its loading dialog and shows the interstitial,
 * with a ToStartScreenAdCallback that calls returnToStart once the ad closes.
 */
package unnamed;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageSaveActivity;

public final class SaveFinishRunnable implements Runnable {
    final ImageSaveActivity activity;

    public SaveFinishRunnable(ImageSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadingDialog.dismiss();
        activity.interstitialAd.setAdListener(new ToStartScreenAdCallback(this));
        activity.interstitialAd.show();
    }
}
