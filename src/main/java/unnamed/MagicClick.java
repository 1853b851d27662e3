package unnamed;

import android.view.View;

/**
 * Hands the tapped filter strip position to the adapter's listener.
 */
final class MagicClick implements View.OnClickListener {
    private MagicAdapter adapter;
    private int position;

    MagicClick(MagicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Passes the raw position, so 0 means the untouched photo.
        adapter.listener.onMagicSelected(position);
    }
}
