package unnamed;

import android.view.View;

/**
 * Hands the tapped frame strip position to the adapter's listener.
 */
final class ThemeSelectClickListener implements View.OnClickListener {
    private ThemeAdapter adapter;
    private int position;

    ThemeSelectClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Passes the raw strip position, so 0 is the back tile, not a theme.
        adapter.listener.onThemeSelected(position);
    }
}
