package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Passes the picture through unchanged.
 */
public final class NoneFilter extends GPUImageFilter {
}
