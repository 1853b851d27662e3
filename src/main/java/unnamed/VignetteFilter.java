package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Darkens the picture's edges.
 */
public final class VignetteFilter extends GPUImageVignetteFilter {

    /**
     * The context is not used.
     */
    public VignetteFilter(Context context) {
        // Keeps the library's default centre, colour, start and end.
        super();
    }
}
