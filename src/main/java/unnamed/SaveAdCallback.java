/*
 * Ad listener that DelayedSaveTask attaches. Once the interstitial closes, it requests a new one
 * and moves from the editing activity, reached through its parent chain, to ImageSaveActivity.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageSaveActivity;

final class SaveAdCallback extends AdListener {
    private DelayedSaveTask parent;

    SaveAdCallback(DelayedSaveTask parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        ImageMakerActivity.requestInterstitialAd(parent.parent.activity);
        parent.parent.activity.startActivity(new Intent(parent.parent.activity.getApplicationContext(), ImageSaveActivity.class));
        // Finishing after startActivity takes the editor off the back stack, so Back from the save
        // screen does not return to it.
        parent.parent.activity.finish();
    }
}
