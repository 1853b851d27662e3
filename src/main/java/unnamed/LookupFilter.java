package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * A lookup-table filter; setBitmap gives it the table.
 */
public final class LookupFilter extends GPUImageLookupFilter {
}
