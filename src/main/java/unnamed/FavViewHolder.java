package unnamed;

import android.widget.ImageView;

/**
 * Views of one favourite tile; FavAdapter fills the fields.
 */
final class FavViewHolder {
    /**
     * The tile's picture; the other two fields are its delete and share buttons.
     */
    ImageView imageView;
    ImageView deleteView;
    ImageView shareView;

    /**
     * The adapter argument is not stored.
     */
    FavViewHolder(FavAdapter adapter) {
    }
}
