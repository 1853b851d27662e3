package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Darkens the picture's edges.
 */
public final class FilterFourProcessor extends GPUImageVignetteFilter {

    /**
     * The context is not used.
     */
    public FilterFourProcessor(Context context) {
        super();
    }
}
