package com.world.photo.frame.hanumanphotoeditor.ui;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.world.photo.frame.holiphotoeditor2018.R;

import unnamed.AppUtils;
import unnamed.CloseActivityClickListener;
import unnamed.SaveFinishRunnable;
import unnamed.ScanCompletedListener;
import unnamed.ShareClickListener;
import unnamed.SharedState;

/**
 * Shows the saved picture, with Share and Close behind the floating button, and Home back to the
 * start screen.
 */
public final class ImageSaveActivity extends AppCompatActivity implements View.OnClickListener {
    public String imagePath;
    /**
     * Media store Uri of the saved picture, once its scan is done.
     */
    public Uri savedUri;
    public AlertDialog loadingDialog;
    public InterstitialAd interstitialAd;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_save);
        imagePath = SharedState.imagePath;
        // From here on, AppUtils.context points at this activity.
        AppUtils.context = this;
        ((ImageView) findViewById(R.id.imageView)).setImageURI(Uri.parse(imagePath));
        ((TextView) findViewById(R.id.textView)).setText("Saved to " + imagePath);
        // The scan runs in the background, and savedUri stays null until it calls back.
        MediaScannerConnection.scanFile(this, new String[]{imagePath}, null, new ScanCompletedListener(this));
        // A fresh interstitial starts loading at once, so it may be ready by the time Home is
        // tapped.
        interstitialAd = ImageMakerActivity.loadInterstitial(this);
        findViewById(R.id.btnShare).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new CloseActivityClickListener(this));
        findViewById(R.id.btnHome).setOnClickListener(this);
    }

    /**
     * Home: the wait dialog, then the interstitial, then the start screen; with no ad loaded, the
     * start screen at once.
     */
    @Override
    public final void onClick(View v) {
        // With no ad loaded there is no wait dialog and no delay.
        if (interstitialAd.isLoaded()) {
            loadingDialog = ImageMakerActivity.showWaitDialog(this);
            // The same 2000 ms wait as in the editor, before SaveFinishRunnable runs.
            new Handler().postDelayed(new SaveFinishRunnable(this), 2000);
        } else {
            returnToStart(this);
        }
    }

    /**
     * Clears the save state and returns to StartActivity.
     */
    public static void returnToStart(ImageSaveActivity activity) {
        // The saved path is dropped here, so the next screen that reads SharedState.imagePath
        // needs it set again.
        clearSaveState(activity);
        Intent intent = new Intent(activity.getApplicationContext(), StartActivity.class);
        // CLEAR_TOP removes activities above an existing StartActivity, so back does not return to
        // the editor.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void clearSaveState(ImageSaveActivity activity) {
        SharedState.imagePath = null;
        activity.savedUri = null;
    }
}
