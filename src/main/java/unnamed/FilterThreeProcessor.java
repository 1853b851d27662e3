package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

/**
 * A black and white look.
 */
public final class FilterThreeProcessor extends GPUImageGrayscaleFilter {

    /**
     * The context is not used.
     */
    public FilterThreeProcessor(Context context) {
        super();
    }
}
