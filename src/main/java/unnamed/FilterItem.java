package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A filter with its id and the tile image that shows it.
 */
public final class FilterItem {
    int id;
    public GPUImageFilter filter;
    int imageRes;

    /**
     * imageRes is a drawable resource id for the tile, not a bitmap.
     */
    public FilterItem(int id, GPUImageFilter filter, int imageRes) {
        this.id = id;
        this.filter = filter;
        this.imageRes = imageRes;
    }
}
