/*
 * Click handler for a favourite tile's share button: writes the tile's bitmap as PNG to a file in
 * the external cache, then shares that file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the stored favourite picture to a cache file and offers it to a chooser.
 */
final class FavShareClick implements View.OnClickListener {
    private FavAdapter adapter;
    private Bitmap bitmap;

    FavShareClick(FavAdapter adapter, Bitmap bitmap) {
        this.adapter = adapter;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View v) {
        // Every share uses the same file name, so each one overwrites the previous file.
        File file = new File(adapter.activity.getExternalCacheDir(), "favourite.png");
        // A failed write is ignored and the file is still offered to the chooser.
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException ignored) {
        }
        // share reads the static context, so it is set just before the call.
        AppUtils.context = adapter.activity;
        AppUtils.share(file.getPath());
    }
}
