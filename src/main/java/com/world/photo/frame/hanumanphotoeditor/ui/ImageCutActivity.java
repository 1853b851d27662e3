/*
 * Loads the photo at the shared path into a TouchImageView for panning and zooming. On Done, it
 * renders the view at its on-screen size into a new bitmap, writes that as a JPEG over the same
 * file and returns RESULT_OK.
 */
package com.world.photo.frame.hanumanphotoeditor.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.util.TouchImageView;
import com.world.photo.frame.holiphotoeditor2018.R;

import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.SharedState;

/**
 * Shows the photo at SharedState.imagePath to be moved and zoomed; Done writes what is in view
 * back to that file. Back leaves it as it was.
 */
public final class ImageCutActivity extends AppCompatActivity implements View.OnClickListener {
    private TouchImageView touchImageView;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_cut);
        touchImageView = findViewById(R.id.touchImageView);
        touchImageView.setImageBitmap(BitmapFactory.decodeFile(SharedState.imagePath));
        findViewById(R.id.btnDone).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The output takes the view's pixel size, not the photo's: a 1080x1080 view gives a
        // 1080x1080 picture holding only what the view draws.
        Bitmap bitmap = Bitmap.createBitmap(touchImageView.getWidth(), touchImageView.getHeight(), Bitmap.Config.ARGB_8888);
        touchImageView.draw(new Canvas(bitmap));
        try {
            FileOutputStream out = new FileOutputStream(SharedState.imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            // If writing fails, no result is set and the screen stays open.
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
