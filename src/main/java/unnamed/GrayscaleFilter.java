package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

/**
 * A black and white look.
 */
public final class GrayscaleFilter extends GPUImageGrayscaleFilter {

    /**
     * The context is not used.
     */
    public GrayscaleFilter(Context context) {
        // No settings; the base filter's own grey weighting applies.
        super();
    }
}
