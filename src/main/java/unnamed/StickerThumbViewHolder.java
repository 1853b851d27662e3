/*
 * Keeps the single ImageView of a sticker thumbnail row, found by id once, which
 * StickerThumbAdapter fills with a bitmap and makes clickable.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.world.photo.frame.holiphotoeditor2018.R;

public final class StickerThumbViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    public StickerThumbViewHolder(StickerThumbAdapter stickerThumbAdapter, View view) {
        super(view);
        imageView = view.findViewById(R.id.imageView);
    }
}
