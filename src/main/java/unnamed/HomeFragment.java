/*
 * Drives the home screen: Start, Share and Rate buttons, a banner and an interstitial ad. When an
 * interstitial is ready, Start shows a dialog and posts HomeAdDelayTask to run two seconds later;
 * otherwise it opens ImageThemeActivity at once. HomeAdClosedListener reloads the interstitial and
 * opens that activity after the ad closes. Share sends a store link through the system chooser,
 * and Rate hands off to AppUtils.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageThemeActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

import lal.adhish.gifprogressbar.GifView;

public final class HomeFragment extends Fragment implements View.OnClickListener {

    private ImageView startButton;
    private ImageView shareButton;
    private ImageView rateButton;
    private AdView adView;
    /**
     * Package-visible, as is adDialog, so other classes in this package can use them. Each loadAd
     * call replaces it with a new, unloaded instance.
     */
    InterstitialAd interstitialAd;
    AlertDialog adDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_one, container, false);
        startButton = view.findViewById(R.id.layStart);
        shareButton = view.findViewById(R.id.layShare);
        rateButton = view.findViewById(R.id.layRate);
        startButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);

        adView = view.findViewById(R.id.mAdView);

        //check for connection
        if (AppUtils.isNetworkAvailable(getActivity())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        // Loading starts as the view is built, so an ad may be ready by the time Start is tapped.
        // Until the request finishes, isLoaded() stays false and Start skips the ad.
        loadAd();

        return view;
    }

    @Override
    public final void onClick(View v) {

        switch (v.getId()) {
            case R.id.layStart:
                if(interstitialAd.isLoaded()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.dialog_ad, null);
                    builder.setView(dialogView);
                    // Because the dialog is not cancelable, back and outside taps cannot dismiss
                    // it while the delay task is pending.
                    builder.setCancelable(false);

                    GifView gifView = dialogView.findViewById(R.id.gifView);
                    gifView.setImageResource(R.mipmap.ad);

                    adDialog = builder.create();

                    Window window = adDialog.getWindow();
                    // A transparent window background leaves only the dialog_ad content visible,
                    // without the default dialog frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);

                    adDialog.show();

                    // Handler() binds to the calling thread's looper, here the main thread, and
                    // runs the task 2000 ms later.
                    new Handler().postDelayed(new HomeAdDelayTask(this), 2000);

                } else {
                    startActivity(new Intent(getActivity(), ImageThemeActivity.class));
                }
                break;

            case R.id.layShare:
                Activity activity = getActivity();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is the app name plus a Play Store link built from the running
                // package name, so the link follows the installed application ID.
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Hey check out " + activity.getResources().getString(R.string.app_name)
                        + " app at: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.setType("text/plain");
                activity.startActivity(Intent.createChooser(intent, "Share App"));
                break;

            case R.id.layRate:
                AppUtils.rateApp(getActivity());
                break;
        }

    }

    /**
     * Each call builds a new InterstitialAd with the unit ID from resources and starts a request.
     * HomeAdClosedListener calls this after every close, so a fresh ad is loading for the next
     * Start tap.
     */
    final void loadAd() {
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
