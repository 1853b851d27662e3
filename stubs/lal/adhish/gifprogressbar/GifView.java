package lal.adhish.gifprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the GIF progress view library: a View that decodes a GIF resource and plays it.
 */
public class GifView extends View {
    private Movie movie;
    private long start;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Plays the GIF resource resId.
     */
    public void setImageResource(int resId) {
        movie = Movie.decodeStream(getResources().openRawResource(resId));
        start = SystemClock.uptimeMillis();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(movie.width(), movie.height());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            int duration = movie.duration();
            movie.setTime(duration == 0 ? 0 : (int) ((SystemClock.uptimeMillis() - start) % duration));
            movie.draw(canvas, 0, 0);
            invalidate();
        }
    }
}
