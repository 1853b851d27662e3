/*
 * Lists theme thumbnails after a leading back item. The back item hides the frame list through
 * HideFrameListClickListener, and a thumbnail tap goes to ThemeSelectClickListener along with its
 * adapter position.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.world.photo.frame.holiphotoeditor2018.R;

import java.util.ArrayList;

public final class ThemeAdapter extends RecyclerView.Adapter {

    Activity activity;
    private ArrayList<ThemeItem> themes;
    ThemeSelectionCallback listener;

    public ThemeAdapter(Activity activity, ArrayList<ThemeItem> themes) {
        this.activity = activity;
        this.themes = themes;
        // The cast throws ClassCastException unless the activity implements
        // ThemeSelectionCallback.
        this.listener = (ThemeSelectionCallback) activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_theme, parent, false);
        return new ThemeViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ThemeViewHolder viewHolder = (ThemeViewHolder) holder;
        // Marking the holder not recyclable keeps RecyclerView from putting it back in its pool,
        // so a row bound as back or theme is not reused for another position.
        viewHolder.setIsRecyclable(false);

        // Position 0 is the "back" item; the themes follow it
        if (position == 0) {
            viewHolder.backLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.backLayout.setVisibility(View.GONE);
            // Themes start at position 1. With three themes the count is 4, and position 2 shows
            // themes.get(1).
            viewHolder.imageView.setImageResource(themes.get(position - 1).imageResId);
        }

        viewHolder.imageView.setOnClickListener(new ThemeSelectClickListener(this, position));
        viewHolder.backLayout.setOnClickListener(new HideFrameListClickListener(this));
    }

    @Override
    public final int getItemCount() {
        return themes.size() + 1;
    }
}
