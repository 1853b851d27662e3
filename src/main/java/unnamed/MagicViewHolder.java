/*
 * Holds a filter row's image and its background layout, each found by id once. MagicAdapter shows
 * the background only in the first row and sets the image in the rest.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.world.photo.frame.holiphotoeditor2018.R;

public final class MagicViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout background;
    ImageView imageView;

    public MagicViewHolder(MagicAdapter magicAdapter, View view) {
        super(view);
        this.imageView = view.findViewById(R.id.imageView);
        this.background = view.findViewById(R.id.relBack);
    }
}
