/*
 * Shows one colour swatch for each entry from ColorManager's static item list and hands the tapped
 * ColorItem to a ColorClick that also holds this adapter.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.world.photo.frame.holiphotoeditor2018.R;

public final class ColorPickAdapter extends RecyclerView.Adapter {
    private ColorManager colorManager;
    ColorListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
        final ColorItem colorItem = ColorManager.getItem(position);
        colorViewHolder.colorView.setBackgroundColor(colorItem.color);
        colorViewHolder.colorView.setOnClickListener(new ColorClick(this, colorItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ColorViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_pick_color, viewGroup, false));
    }

    public ColorPickAdapter(Activity activity, ColorManager colorManager) {
        this.colorManager = colorManager;
        // The activity must implement ColorListener, or this cast throws ClassCastException when
        // the adapter is built.
        this.listener = (ColorListener) activity;
    }

    @Override
    public final int getItemCount() {
        // Count and items both come from static ColorManager calls, not from the stored
        // colorManager instance.
        return ColorManager.getCount();
    }
}
