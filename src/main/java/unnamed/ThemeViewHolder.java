/*
 * Holds the image and back layout of one adapter_theme row, looked up once. ThemeAdapter shows the
 * back layout only at position 0 and sets the image for the theme rows.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.world.photo.frame.holiphotoeditor2018.R;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    RelativeLayout backLayout;

    public ThemeViewHolder(ThemeAdapter adapter, View view) {
        super(view);
        imageView = view.findViewById(R.id.imageView);
        backLayout = view.findViewById(R.id.relBack);
    }
}
