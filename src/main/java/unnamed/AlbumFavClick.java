/*
 * Click handler for an album tile's favourite button; it passes the stored path to
 * AlbumAdapter.addToFavourite when tapped.
 */
package unnamed;

import android.view.View;

/**
 * Adds the album picture to the favourites.
 */
final class AlbumFavClick implements View.OnClickListener {
    private AlbumAdapter adapter;
    private String path;

    AlbumFavClick(AlbumAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public final void onClick(View v) {
        adapter.addToFavourite(path);
    }
}
