/*
 * Runs the editor screen: a photo view under a frame image, with a sticker layer, all inside
 * captureLayout. onCreate wires the frame, filter, sticker, font and color lists to adapters that
 * call back into this activity, then asks for a photo. The photo comes back through
 * onActivityResult; a gallery pick is first copied to tempPhotoFile. It then passes through
 * ImageCutActivity and is decoded into selectedBitmap. Filters always start from selectedBitmap,
 * so they never stack, and the panels share one place, switched by showPanel.
 */
package com.world.photo.frame.hanumanphotoeditor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.world.photo.frame.hanumanphotoeditor.sticker.StickerView;
import com.world.photo.frame.holiphotoeditor2018.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import lal.adhish.gifprogressbar.GifView;
import unnamed.ColorItem;
import unnamed.ColorListener;
import unnamed.ColorManager;
import unnamed.ColorPickAdapter;
import unnamed.CutAdDelayTask;
import unnamed.FilterItem;
import unnamed.FontItem;
import unnamed.FontStyleAdapter;
import unnamed.FontStyleListener;
import unnamed.HideKeyboardRunnable;
import unnamed.MagicAdapter;
import unnamed.MagicListener;
import unnamed.PhotoSourceDialogListener;
import unnamed.ResetClickListener;
import unnamed.ResourceCatalog;
import unnamed.RewardedVideoCallback;
import unnamed.SaveClickListener;
import unnamed.SaveDialogClickListener;
import unnamed.SaveImageTask;
import unnamed.SharedState;
import unnamed.ShowColorPanelClickListener;
import unnamed.ShowFontListClickListener;
import unnamed.ShowKeyboardRunnable;
import unnamed.ShowStickerTabsClickListener;
import unnamed.StickerCategoryItem;
import unnamed.StickerItem;
import unnamed.StickerListAdapter;
import unnamed.StickerListener;
import unnamed.StickerSaveClickListener;
import unnamed.StickerSelectionListener;
import unnamed.StickerThumbAdapter;
import unnamed.StickerThumbListener;
import unnamed.TextConfirmClickListener;
import unnamed.TextStickerItem;
import unnamed.ThemeAdapter;
import unnamed.ThemeItem;
import unnamed.ThemeSelectionCallback;

/**
 * The editor: a photo under the chosen frame, with filters, stickers and text, saved as one
 * picture.
 */
public final class ImageMakerActivity extends AppCompatActivity implements View.OnClickListener,
        ThemeSelectionCallback, MagicListener, StickerListener, StickerThumbListener, FontStyleListener, ColorListener {
    /**
     * Points to this activity; it is set first in onCreate.
     */
    public ImageMakerActivity activity;
    public AlertDialog loadingDialog;
    public InterstitialAd interstitialAd;
    /**
     * Fixed file in external storage that holds the photo being edited. Gallery picks are copied
     * here, and the cut screen is pointed at its path.
     */
    public File tempPhotoFile;
    /**
     * The photo as it left the cut screen, before any filter; every filter starts from it.
     */
    public Bitmap selectedBitmap;
    public RelativeLayout captureLayout;
    public StickerView stickerView;
    public View frameTabLayout;
    public View stickerTabLayout;
    public View textTabLayout;
    public EditText textInput;
    public View fontList;
    public View colorPanel;
    public TextStickerItem textSticker;
    public TextStickerItem selectedTextSticker;
    /**
     * 0 when the text panel adds a new sticker, 1 when it edits selectedTextSticker.
     */
    public int textEditMode;
    public int textColor;
    public Typeface selectedTypeface;
    private RewardedVideoAd rewardedAd = new RewardedVideoAd();
    private ImageView photoView;
    private ImageView frameView;
    private RecyclerView filterList;
    private RecyclerView stickerThumbList;
    private ArrayList<ThemeItem> themes;
    private ArrayList<FilterItem> filters;
    private ArrayList<StickerCategoryItem> stickerCategories;
    private ArrayList<Bitmap> stickerThumbs;
    private ArrayList<FontItem> fonts;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_image_maker);
        captureLayout = findViewById(R.id.captureLayout);
        photoView = findViewById(R.id.imgPhoto);
        frameView = findViewById(R.id.imgFrame);
        stickerView = findViewById(R.id.stickerView);
        frameTabLayout = findViewById(R.id.frameTabLayout);
        filterList = findViewById(R.id.filterList);
        stickerTabLayout = findViewById(R.id.stickerTabLayout);
        stickerThumbList = findViewById(R.id.stickerThumbList);
        textTabLayout = findViewById(R.id.textTabLayout);
        textInput = findViewById(R.id.textInput);
        fontList = findViewById(R.id.fontList);
        colorPanel = findViewById(R.id.colorPanel);
        tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");

        themes = ResourceCatalog.getThemeItems();
        // The first frame comes from the theme chosen before this screen, indexed directly by
        // SharedState.position.
        frameView.setImageResource(themes.get(SharedState.position).frameResId);
        ((RecyclerView) frameTabLayout).setAdapter(new ThemeAdapter(this, themes));
        filters = ResourceCatalog.getFilterItems(this);
        filterList.setAdapter(new MagicAdapter(this, filters));
        stickerCategories = ResourceCatalog.getStickerItems();
        ((RecyclerView) findViewById(R.id.stickerCategoryList)).setAdapter(new StickerListAdapter(this, stickerCategories));
        // Fills the thumbnail grid with the first category, so stickerCategories must not be
        // empty.
        onStickerCategorySelected(0);
        fonts = ResourceCatalog.getFontItems();
        ((RecyclerView) fontList).setAdapter(new FontStyleAdapter(this, fonts));
        ((RecyclerView) colorPanel).setAdapter(new ColorPickAdapter(this, new ColorManager()));
        // A tap, not a drag, on a placed sticker goes to StickerSelectionListener with this
        // activity.
        stickerView.setStickerSelectionCallback(new StickerSelectionListener(this));

        findViewById(R.id.btnReset).setOnClickListener(new ResetClickListener(this));
        findViewById(R.id.btnSave).setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.btnStickerSave).setOnClickListener(new StickerSaveClickListener(this));
        findViewById(R.id.btnSticker).setOnClickListener(new ShowStickerTabsClickListener(this));
        findViewById(R.id.btnFont).setOnClickListener(new ShowFontListClickListener(this));
        findViewById(R.id.btnColor).setOnClickListener(new ShowColorPanelClickListener(this));
        findViewById(R.id.btnTextDone).setOnClickListener(new TextConfirmClickListener(this));
        findViewById(R.id.btnFrame).setOnClickListener(this);
        findViewById(R.id.btnFilter).setOnClickListener(this);
        findViewById(R.id.btnText).setOnClickListener(this);

        requestInterstitialAd(this);
        requestRewardedAd(this);
        // The photo source dialog opens last, once every list and listener is in place, so the
        // screen is ready when a photo arrives.
        showImageSourceDialog(this);
    }

    /**
     * Frame, filter and text buttons: each opens its panel in place of the others.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFrame:
                showPanel(frameTabLayout);
                break;
            case R.id.btnFilter:
                showPanel(filterList);
                break;
            case R.id.btnText:
                // A new text starts black in the default font.
                textEditMode = 0;
                textColor = 0;
                selectedTypeface = null;
                textInput.setText("");
                textInput.setTextColor(Color.BLACK);
                textInput.setTypeface(null);
                showPanel(textTabLayout);
                // The text panel opens on the font list, with the color panel hidden.
                fontList.setVisibility(View.VISIBLE);
                colorPanel.setVisibility(View.GONE);
                // Posted to the input's message queue, so it runs after this click handler
                // returns.
                textInput.post(new ShowKeyboardRunnable(this));
                break;
        }
    }

    /**
     * Shows the given panel and hides the others, which share its place above the bottom bar.
     */
    public final void showPanel(View panel) {
        // All four panels are hidden before the given one is shown, so passing any one of them
        // leaves exactly that one visible.
        frameTabLayout.setVisibility(View.GONE);
        filterList.setVisibility(View.GONE);
        stickerTabLayout.setVisibility(View.GONE);
        textTabLayout.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled requests change nothing; after a cancelled cut, the previous photo stays.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 2 is the gallery pick started by openGalleryPicker.
        if (requestCode == 2) {
            // The picked picture is copied, so the cut screen can write over it.
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(tempPhotoFile);
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop; each pass writes
                // only the n bytes actually read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
            } catch (IOException e) {
                // A failed copy drops the pick without a message, and the cut screen is not
                // opened.
                return;
            }
        }
        // Request 3 skips the copy and goes straight to the cut step, so its photo must already be
        // in tempPhotoFile.
        if (requestCode == 2 || requestCode == 3) {
            if (interstitialAd.isLoaded()) {
                showLoadingDialog();
                // With an interstitial ready, the wait dialog shows and CutAdDelayTask runs 2000
                // ms later.
                new Handler().postDelayed(new CutAdDelayTask(this), 2000);
            } else {
                // The cut screen reads and overwrites the file at this shared path; its result
                // comes back as request 4.
                SharedState.imagePath = tempPhotoFile.getPath();
                startActivityForResult(new Intent(this, ImageCutActivity.class), 4);
            }
        } else if (requestCode == 4) {
            // The cut file is decoded again and replaces selectedBitmap, which also drops any
            // filter that was showing.
            selectedBitmap = BitmapFactory.decodeFile(SharedState.imagePath);
            photoView.setImageBitmap(selectedBitmap);
        }
    }

    @Override
    public final void onThemeSelected(int position) {
        // Position 0 leaves the frame unchanged; position p shows themes[p - 1], so tile 3 shows
        // themes.get(2).
        if (position >= 1) {
            frameView.setImageResource(themes.get(position - 1).frameResId);
        }
    }

    /**
     * Tile p >= 1 draws the photo through filter p - 1; tile 0 shows the untouched photo.
     */
    @Override
    public final void onMagicSelected(int position) {
        // With no photo yet, the view is set to null and no filter runs.
        if (position == 0 || selectedBitmap == null) {
            photoView.setImageBitmap(selectedBitmap);
            return;
        }
        // A new GPUImage is built on each tap and reads selectedBitmap, not the view's current
        // image, so picking tile 2 after tile 5 shows only filters.get(1).
        GPUImage gpuImage = new GPUImage(this);
        gpuImage.setImage(selectedBitmap);
        gpuImage.setFilter(filters.get(position - 1).filter);
        photoView.setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    /**
     * Fills the thumbnail grid from the category's asset folder.
     */
    @Override
    public final void onStickerCategorySelected(int position) {
        // The asset folder is "sticker" plus the separator and the category name. The list is
        // replaced so that the grid's positions index the bitmaps now shown.
        stickerThumbs = ResourceCatalog.loadAssetBitmaps(this, "sticker" + File.separator + stickerCategories.get(position).name);
        stickerThumbList.setAdapter(new StickerThumbAdapter(this, stickerThumbs));
    }

    @Override
    public final void onStickerThumbSelected(int position) {
        // The grid's bitmap is wrapped in a drawable; addSticker centers and selects the new
        // sticker, and the sticker panel then closes.
        stickerView.addSticker(new StickerItem(new BitmapDrawable(getResources(), stickerThumbs.get(position))));
        stickerTabLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onFontSelected(int position) {
        // The font file is read from the "font" asset folder on every pick, and the typeface is
        // kept in selectedTypeface as well as set on the input.
        selectedTypeface = Typeface.createFromAsset(getAssets(), "font" + File.separator + fonts.get(position).fontFile);
        textInput.setTypeface(selectedTypeface);
    }

    @Override
    public final void onColorSelected(ColorItem item) {
        // The chosen color int is kept in textColor alongside the input's own text color.
        textColor = item.color;
        textInput.setTextColor(textColor);
    }

    public final void showLoadingDialog() {
        // The dialog is kept in loadingDialog so that later code can dismiss it.
        loadingDialog = showWaitDialog(this);
    }

    /**
     * Shows the non-cancelable wait dialog that plays the ad GIF.
     */
    static AlertDialog showWaitDialog(Activity activity) {
        // Inflated with no parent, since the dialog supplies the window.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_ad, null);
        ((GifView) view.findViewById(R.id.gifView)).setImageResource(R.mipmap.ad);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        // The transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        return dialog;
    }

    /**
     * Hides the keyboard once the current event is done.
     */
    public final void hideKeyboard() {
        new Handler().post(new HideKeyboardRunnable(this));
    }

    public static void requestInterstitialAd(ImageMakerActivity activity) {
        // Each call replaces the field with a fresh ad, so this activity no longer refers to the
        // previous one.
        activity.interstitialAd = loadInterstitial(activity);
    }

    /**
     * A new interstitial, loading.
     */
    static InterstitialAd loadInterstitial(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        // Loading is asynchronous: isLoaded stays false until it finishes, and callers check it
        // before showing the wait dialog.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    public static void requestRewardedAd(ImageMakerActivity activity) {
        activity.rewardedAd.loadAd(new AdRequest.Builder().build());
    }

    public static void showRewardedVideo(ImageMakerActivity activity) {
        // The listener is attached just before show, with this activity for its callbacks.
        activity.rewardedAd.setRewardedVideoAdListener(new RewardedVideoCallback(activity));
        activity.rewardedAd.show();
    }

    public static void showImageSourceDialog(ImageMakerActivity activity) {
        CharSequence[] items = {"Take Photo", "Choose From Gallery", "Cancel"};
        // The labels are passed to the listener as well, so it can tell which row was tapped.
        new AlertDialog.Builder(activity)
                .setTitle("Add Photo")
                .setItems(items, new PhotoSourceDialogListener(activity, items))
                .show();
    }

    public static void openGalleryPicker(ImageMakerActivity activity) {
        // Request code 2 routes the result into the copy branch of onActivityResult.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
    }

    /**
     * The Save action; the mode is not used.
     */
    public static void exportAfterAd(ImageMakerActivity activity, int mode) {
        // The drawing cache is turned on before the save task starts.
        activity.captureLayout.setDrawingCacheEnabled(true);
        new SaveImageTask(activity, (byte) 0).execute();
    }

    public static void showSaveDialog(ImageMakerActivity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setTitle("Picture saved");
        dialog.setContentView(R.layout.dialog_save);
        // Non-cancelable, so the OK button, whose listener gets the dialog, is the way to close
        // it.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new SaveDialogClickListener(activity, dialog));
        dialog.show();
    }
}
