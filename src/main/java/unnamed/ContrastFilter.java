package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

/**
 * A stronger contrast.
 */
public final class ContrastFilter extends GPUImageContrastFilter {

    /**
     * The context is not used.
     */
    public ContrastFilter(Context context) {
        // 1.0 leaves contrast unchanged; 1.5 raises it by half.
        super(1.5f);
    }
}
