/*
 * Lists filter thumbnails after one leading extra entry. Position 0 only shows a background
 * layout, and each later position shows a FilterItem image shifted down by one.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.world.photo.frame.holiphotoeditor2018.R;

import java.util.ArrayList;

public final class MagicAdapter extends RecyclerView.Adapter {
    private ArrayList<FilterItem> magicItems;
    MagicListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MagicViewHolder magicViewHolder = (MagicViewHolder) viewHolder;
        // Holders are discarded rather than reused, so the position-0 row, which never sets an
        // image, cannot come back holding another row's image.
        magicViewHolder.setIsRecyclable(false);
        // Position 0 is the "none" entry; items follow shifted by one
        if (position == 0) {
            magicViewHolder.background.setVisibility(View.VISIBLE);
        } else {
            magicViewHolder.background.setVisibility(View.GONE);
            magicViewHolder.imageView.setImageResource(magicItems.get(position - 1).imageRes);
        }
        // MagicClick gets the adapter position, so 0 means the extra entry and list item n is at
        // position n+1.
        magicViewHolder.imageView.setOnClickListener(new MagicClick(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MagicViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_magic, viewGroup, false));
    }

    public MagicAdapter(Activity activity, ArrayList<FilterItem> arrayList) {
        this.magicItems = arrayList;
        this.listener = (MagicListener) activity;
    }

    @Override
    public final int getItemCount() {
        // Adds one row for the extra entry: three filters give four rows, and position 3 shows
        // magicItems.get(2).
        return magicItems.size() + 1;
    }
}
