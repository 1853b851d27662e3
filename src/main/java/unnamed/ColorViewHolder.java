/*
 * Keeps the single swatch view of a colour row, found by id once, so that binding only sets its
 * background and its click listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.world.photo.frame.holiphotoeditor2018.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    View colorView;

    public ColorViewHolder(ColorPickAdapter colorPickAdapter, View view) {
        super(view);
        colorView = view.findViewById(R.id.view);
    }
}
