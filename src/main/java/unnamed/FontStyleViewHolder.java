/*
 * Keeps the one TextView of a font row, found by id at construction, which FontStyleAdapter
 * restyles with each font and makes clickable.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.world.photo.frame.holiphotoeditor2018.R;

public final class FontStyleViewHolder extends RecyclerView.ViewHolder {
    TextView fontText;

    public FontStyleViewHolder(FontStyleAdapter fontStyleAdapter, View view) {
        super(view);
        fontText = view.findViewById(R.id.textView);
    }
}
