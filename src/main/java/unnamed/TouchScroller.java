/*
 * Holds the fling scroller used with TouchImageView: a Scroller below Gingerbread, an OverScroller
 * otherwise. isLegacy records which field was set, and the other field stays null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

import com.world.photo.frame.hanumanphotoeditor.util.TouchImageView;

public final class TouchScroller {
    public Scroller scroller;
    public OverScroller overScroller;
    public boolean isLegacy;

    /**
     * The TouchImageView argument is not used.
     */
    public TouchScroller(TouchImageView touchImageView, Context context) {
        // OverScroller is only available from API 9 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            this.isLegacy = true;
            this.scroller = new Scroller(context);
            return;
        }
        this.isLegacy = false;
        this.overScroller = new OverScroller(context);
    }
}
