/*
 * Shows sticker bitmaps that are already in memory, one per list entry, and passes the tapped
 * position to a StickerThumbClick along with this adapter.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.world.photo.frame.holiphotoeditor2018.R;

import java.util.ArrayList;

public final class StickerThumbAdapter extends RecyclerView.Adapter {
    private ArrayList<Bitmap> bitmaps;
    StickerThumbListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StickerThumbViewHolder stickerThumbViewHolder = (StickerThumbViewHolder) viewHolder;
        // Holders are discarded instead of being returned to the pool once they leave the screen.
        stickerThumbViewHolder.setIsRecyclable(false);
        stickerThumbViewHolder.imageView.setImageBitmap(bitmaps.get(position));
        stickerThumbViewHolder.imageView.setOnClickListener(new StickerThumbClick(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StickerThumbViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sticker_thumb, viewGroup, false));
    }

    public StickerThumbAdapter(Activity activity, ArrayList<Bitmap> arrayList) {
        this.bitmaps = arrayList;
        // The activity must implement StickerThumbListener, or the cast throws ClassCastException.
        // The bitmaps list is kept by reference, so later changes to it appear after a notify
        // call.
        this.listener = (StickerThumbListener) activity;
    }

    @Override
    public final int getItemCount() {
        return bitmaps.size();
    }
}
