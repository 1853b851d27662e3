/*
 * Runs when the theme-list interstitial is closed. It follows the delay task to its click
 * listener's adapter, requests a new interstitial there, then opens ImageMakerActivity from that
 * adapter's activity.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

final class AdClosedListener extends AdListener {
    private AdShowDelayTask adDelayTask;

    AdClosedListener(AdShowDelayTask delayTask) {
        this.adDelayTask = delayTask;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        adDelayTask.clickListener.adapter.loadAd();
        adDelayTask.clickListener.adapter.activity.startActivity(new Intent(adDelayTask.clickListener.adapter.activity, ImageMakerActivity.class));
    }
}
