/*
 * Ad listener that CutAdDelayTask attaches to the interstitial. When the ad closes, it requests a
 * new interstitial, puts the temp photo's path in SharedState.imagePath and starts
 * ImageCutActivity for a result.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageCutActivity;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

final class CutAdCallback extends AdListener {
    private CutAdDelayTask parent;

    CutAdCallback(CutAdDelayTask parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        ImageMakerActivity.requestInterstitialAd(parent.activity);
        SharedState.imagePath = parent.activity.tempPhotoFile.getPath();
        Intent intent = new Intent(parent.activity.activity, ImageCutActivity.class);
        // Request code 4 here; the camera capture in PhotoSourceDialogListener uses 3.
        parent.activity.startActivityForResult(intent, 4);
    }
}
