package unnamed;

import android.view.View;

/**
 * Hands the tapped font position to the adapter's listener.
 */
final class FontClick implements View.OnClickListener {
    private FontStyleAdapter adapter;
    private int position;

    FontClick(FontStyleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // adapter.listener must be set before a tap, or this throws.
        adapter.listener.onFontSelected(position);
    }
}
