/*
 * Ad listener attached by SaveFinishRunnable; closing the interstitial calls
 * ImageSaveActivity.returnToStart with that runnable's activity, so the move waits for the ad to
 * be dismissed.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageSaveActivity;

final class ToStartScreenAdCallback extends AdListener {
    private SaveFinishRunnable parent;

    ToStartScreenAdCallback(SaveFinishRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        ImageSaveActivity.returnToStart(parent.activity);
    }
}
