package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * A sepia look.
 */
public final class SepiaFilter extends GPUImageSepiaToneFilter {

    /**
     * The context is not used.
     */
    public SepiaFilter(Context context) {
        // Uses the base filter's default sepia strength.
        super();
    }
}
