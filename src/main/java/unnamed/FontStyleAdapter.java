/*
 * Shows one sample text per font, each drawn in a typeface loaded from the app's assets, and
 * reports taps to a FontClick that carries this adapter and the row position.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.world.photo.frame.holiphotoeditor2018.R;

import java.io.File;
import java.util.ArrayList;

public final class FontStyleAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private ArrayList<FontItem> fontItems;
    /**
     * Taken from the activity, which must implement FontStyleListener, or construction fails with
     * ClassCastException.
     */
    FontStyleListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FontStyleViewHolder fontStyleViewHolder = (FontStyleViewHolder) viewHolder;
        // Fonts are read from the font asset folder, so a fontFile of a.ttf becomes font/a.ttf; a
        // new Typeface is created on every bind.
        Typeface createFromAsset = Typeface.createFromAsset(activity.getAssets(), "font" + File.separator + fontItems.get(position).fontFile);
        fontStyleViewHolder.fontText.setTypeface(createFromAsset);
        fontStyleViewHolder.fontText.setOnClickListener(new FontClick(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontStyleViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_font_style, viewGroup, false));
    }

    public FontStyleAdapter(Activity activity, ArrayList<FontItem> arrayList) {
        this.activity = activity;
        this.fontItems = arrayList;
        this.listener = (FontStyleListener) activity;
    }

    @Override
    public final int getItemCount() {
        return this.fontItems.size();
    }
}
