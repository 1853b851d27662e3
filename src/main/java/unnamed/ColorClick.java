/*
 * Click handler for one colour swatch: keeps the swatch's ColorItem and forwards it unchanged to
 * the adapter's ColorListener.
 */
package unnamed;

import android.view.View;

/**
 * Hands the tapped colour to the adapter's listener.
 */
final class ColorClick implements View.OnClickListener {
    private ColorPickAdapter adapter;
    private ColorItem item;

    ColorClick(ColorPickAdapter adapter, ColorItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read from the adapter at tap time, not when the handler is built.
        adapter.listener.onColorSelected(item);
    }
}
