/*
 * Holds the five child views of one album row, each found by id once when the holder is built, so
 * AlbumAdapter can bind without repeated lookups.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.world.photo.frame.holiphotoeditor2018.R;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    ImageView deleteView;
    ImageView favView;
    ImageView imageView;
    TextView dateView;
    ImageView shareView;

    public AlbumViewHolder(AlbumAdapter albumAdapter, View view) {
        super(view);
        this.imageView = view.findViewById(R.id.imageView);
        this.deleteView = view.findViewById(R.id.imgDelete);
        this.shareView = view.findViewById(R.id.imgShare);
        this.favView = view.findViewById(R.id.imgFav);
        this.dateView = view.findViewById(R.id.textView);
    }
}
