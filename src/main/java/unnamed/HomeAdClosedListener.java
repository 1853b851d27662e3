/*
 * Runs when the home screen's interstitial is closed. The fragment requests a fresh interstitial,
 * so one can be loading for the next Start tap, and then opens ImageThemeActivity.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageThemeActivity;

final class HomeAdClosedListener extends AdListener {
    private HomeAdDelayTask delayTask;

    HomeAdClosedListener(HomeAdDelayTask delayTask) {
        this.delayTask = delayTask;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        delayTask.homeFragment.loadAd();
        delayTask.homeFragment.startActivity(new Intent(delayTask.homeFragment.getActivity(), ImageThemeActivity.class));
    }
}
