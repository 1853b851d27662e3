/*
 * Holds the imageView of one adapter_theme_list row, looked up once so ThemeListAdapter can set
 * its image and click listener on each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.world.photo.frame.holiphotoeditor2018.R;

public final class ThemeListViewHolder extends RecyclerView.ViewHolder {

    ImageView imageView;

    public ThemeListViewHolder(ThemeListAdapter adapter, View view) {
        super(view);
        imageView = view.findViewById(R.id.imageView);
    }
}
