/*
 * Click handler for one sticker thumbnail: keeps the position it was bound to and passes it to the
 * adapter's StickerThumbListener when tapped.
 */
package unnamed;

import android.view.View;

/**
 * Hands the tapped thumbnail position to the adapter's listener.
 */
final class StickerThumbClick implements View.OnClickListener {
    private StickerThumbAdapter adapter;
    private int position;

    StickerThumbClick(StickerThumbAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onStickerThumbSelected(position);
    }
}
