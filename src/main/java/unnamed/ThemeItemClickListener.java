/*
 * Handles a tap on a theme in ThemeListAdapter. It records the position in SharedState, then
 * either opens ImageMakerActivity directly or, when an ad is due and ready, shows a non-cancelable
 * GIF dialog and posts AdShowDelayTask to run two seconds later. AdClosedListener later reloads
 * the ad and opens the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

import lal.adhish.gifprogressbar.GifView;

final class ThemeItemClickListener implements View.OnClickListener {

    /**
     * AdClosedListener reaches the adapter's activity and its loadAd through the delay task's
     * listener and this field.
     */
    final ThemeListAdapter adapter;
    private int position;

    ThemeItemClickListener(ThemeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SharedState.position = position;
        int pos;

        // Both branches equal position % 4 for non-negative positions. For example, 8 gives 0 and
        // takes the ad path, while 9 gives 1 and opens the editor directly.
        if (position > 3) {
            pos = position % 4;
        } else {
            pos = position;
        }

        // Every fourth theme goes through the interstitial ad first
        if (pos == 0) {
            if(adapter.interstitialAd.isLoaded()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);

                LayoutInflater inflater = adapter.activity.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_ad, null);
                builder.setView(dialogView);
                builder.setCancelable(false);

                GifView gifView = dialogView.findViewById(R.id.gifView);
                gifView.setImageResource(R.mipmap.ad);

                adapter.adDialog = builder.create();

                Window window = adapter.adDialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);

                adapter.adDialog.show();

                new Handler().postDelayed(new AdShowDelayTask(this), 2000);

            } else {
                adapter.activity.startActivity(new Intent(adapter.activity, ImageMakerActivity.class));
            }
        } else {
            adapter.activity.startActivity(new Intent(adapter.activity, ImageMakerActivity.class));
        }


    }
}
