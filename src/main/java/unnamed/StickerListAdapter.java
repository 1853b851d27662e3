/*
 * Lists sticker categories with an icon, a name and a stroke that marks the row at
 * selectedPosition. Taps go to a StickerListClick that holds this adapter and the position.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.world.photo.frame.holiphotoeditor2018.R;

import java.util.ArrayList;

public final class StickerListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Starts at 0, so the first category is highlighted at first. Only onBindViewHolder reads this
     * value, so after changing it the rows must be rebound before the highlight moves.
     */
    public int selectedPosition = 0;
    private ArrayList<StickerCategoryItem> stickerItems;
    StickerListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StickerListViewHolder stickerListViewHolder = (StickerListViewHolder) viewHolder;
        // A row's holder is dropped rather than reused once the row scrolls away.
        stickerListViewHolder.setIsRecyclable(false);
        stickerListViewHolder.imageView.setImageResource(stickerItems.get(position).imageRes);
        stickerListViewHolder.nameView.setText(stickerItems.get(position).name);
        // When selectedPosition is in range, exactly one row draws the selected stroke and every
        // other row is reset to the normal stroke on rebind.
        if (selectedPosition == position) {
            stickerListViewHolder.selectionView.setImageDrawable(activity.getResources().getDrawable(R.drawable.xml_stroke_selected));
        } else {
            stickerListViewHolder.selectionView.setImageDrawable(activity.getResources().getDrawable(R.drawable.xml_stroke_normal));
        }
        stickerListViewHolder.mainLayout.setOnClickListener(new StickerListClick(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StickerListViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sticker_list, viewGroup, false));
    }

    public StickerListAdapter(Activity activity, ArrayList<StickerCategoryItem> arrayList) {
        this.activity = activity;
        this.stickerItems = arrayList;
        // The activity must implement StickerListener, or this cast throws ClassCastException.
        this.listener = (StickerListener) activity;
    }

    @Override
    public final int getItemCount() {
        return stickerItems.size();
    }
}
