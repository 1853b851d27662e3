/*
 * Holds the four child views of a category row, each found by id once: the icon, the name label,
 * the stroke image showing selection and the outer layout that takes taps.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.world.photo.frame.holiphotoeditor2018.R;

public final class StickerListViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    RelativeLayout mainLayout;
    TextView nameView;
    ImageView selectionView;

    public StickerListViewHolder(StickerListAdapter stickerListAdapter, View view) {
        super(view);
        this.imageView = view.findViewById(R.id.imageView);
        this.selectionView = view.findViewById(R.id.selectionImg);
        this.nameView = view.findViewById(R.id.textView);
        this.mainLayout = view.findViewById(R.id.relMain);
    }
}
