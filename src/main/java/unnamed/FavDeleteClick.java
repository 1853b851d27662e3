/*
 * Click handler for a favourite tile's delete button, bound to one position in the adapter's list.
 */
package unnamed;

import android.view.View;

/**
 * Removes the favourite from the table and from the grid.
 */
final class FavDeleteClick implements View.OnClickListener {
    private FavAdapter adapter;
    private int position;

    FavDeleteClick(FavAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // remove(position) takes the item out of the list and yields its path; the delete then
        // removes every row with that path.
        adapter.dbHelper.getWritableDatabase().delete("data", "path = ?", new String[]{adapter.favItems.remove(position).path});
        adapter.notifyDataSetChanged();
    }
}
