/*
 * Click handler for one sticker category tile, bound to its position.
 */
package unnamed;

import android.view.View;

/**
 * Outlines the tapped category and tells the listener.
 */
final class StickerListClick implements View.OnClickListener {
    private StickerListAdapter adapter;
    private int position;

    StickerListClick(StickerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The position is stored and all rows are rebound before the listener is told, so the
        // outline moves to the tapped tile first.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onStickerCategorySelected(position);
    }
}
