package unnamed;

/**
 * Drops a deleted path from the album grid and refreshes it.
 */
final class DelayedRefresh implements Runnable {
    private AlbumAdapter adapter;
    private String path;

    /**
     * The position argument is not stored; the path is looked up again.
     */
    DelayedRefresh(AlbumAdapter adapter, String path, int position) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public final void run() {
        // Removes the first equal string; nothing happens if the path is already gone.
        adapter.paths.remove(path);
        adapter.notifyDataSetChanged();
    }
}
