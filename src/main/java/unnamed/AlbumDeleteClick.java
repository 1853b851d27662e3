/*
 * Click handler for an album tile's delete button: removes the file at the tile's URI path, then
 * passes that path and the tile's position to the adapter.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Deletes the album file; the grid drops its tile shortly after.
 */
final class AlbumDeleteClick implements View.OnClickListener {
    private AlbumAdapter adapter;
    private Uri uri;
    private int position;

    AlbumDeleteClick(AlbumAdapter adapter, Uri uri, int position) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The result of delete is ignored, so the adapter is told even when the file could not be
        // removed.
        new File(uri.getPath()).delete();
        adapter.notifyDelayed(uri.getPath(), position);
    }
}
