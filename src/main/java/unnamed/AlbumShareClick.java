/*
 * Click handler for an album tile's share button, holding the tile's picture URI.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

/**
 * Offers the album picture to a chooser.
 */
final class AlbumShareClick implements View.OnClickListener {
    private AlbumAdapter adapter;
    private Uri uri;

    AlbumShareClick(AlbumAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public final void onClick(View v) {
        // AppUtils.share starts the chooser from the static context, so that context must point at
        // this activity before the call.
        AppUtils.context = adapter.activity;
        AppUtils.share(uri.getPath());
    }
}
