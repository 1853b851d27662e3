/*
 * Shows a drawable through one Matrix. fitImage resets the matrix to fit the view whenever the
 * drawable or size changes; pinches scale it around the pinch point, and drags and flings
 * translate it. Touches go first to a ScaleGestureDetector and, outside a pinch, to a
 * GestureDetector. A fling runs a scroller and a per-frame runnable that turns its position
 * changes into translations until the scroller stops or a new touch arrives.
 */
package com.world.photo.frame.hanumanphotoeditor.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.TouchScroller;

/**
 * An image the user drags, pinch-zooms and flings; it starts fitted to the view.
 */
public final class TouchImageView extends ImageView {
    /**
     * The only transform applied; every gesture edits it in place and sets it on the view again.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final TouchScroller scroller;
    /**
     * Scroller position at the last fling frame, so each frame moves the image by the difference
     * only.
     */
    private int flingX, flingY;

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            boolean running = scroller.isLegacy ? scroller.scroller.computeScrollOffset() : scroller.overScroller.computeScrollOffset();
            if (running) {
                int x = scroller.isLegacy ? scroller.scroller.getCurrX() : scroller.overScroller.getCurrX();
                int y = scroller.isLegacy ? scroller.scroller.getCurrY() : scroller.overScroller.getCurrY();
                // If the scroller went from 100 to 120 since the last frame, the image moves 20
                // px.
                translate(x - flingX, y - flingY);
                flingX = x;
                flingY = y;
                // Reposted only while the scroller is running, so the loop ends by itself when the
                // fling stops.
                ViewCompat.postOnAnimation(TouchImageView.this, this);
            }
        }
    };

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scroller = new TouchScroller(this, context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling around the focus point keeps the spot between the fingers fixed while
                // the rest zooms.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch halts a running fling, so a finger catches a moving image.
                stopFling();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are old position minus new, so they are negated to move the image
                // with the finger.
                translate(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling range is twice the larger side: a 1080x1920 view allows 3840 px each
                // way from the start.
                int max = Math.max(getWidth(), getHeight()) * 2;
                // The fling starts at 0,0, so the last-frame position is reset to match.
                flingX = 0;
                flingY = 0;
                if (scroller.isLegacy) {
                    scroller.scroller.fling(0, 0, (int) velocityX, (int) velocityY, -max, max, -max, max);
                } else {
                    scroller.overScroller.fling(0, 0, (int) velocityX, (int) velocityY, -max, max, -max, max);
                }
                ViewCompat.postOnAnimation(TouchImageView.this, flingStep);
                return true;
            }
        });
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The scale detector sees every event; the gesture detector is skipped during a pinch so
        // the two fingers do not also pan.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        // The matrix field is still unset while the super constructor runs.
        if (drawable == null || matrix == null) {
            return;
        }
        // CENTER keeps the aspect ratio and centers the image: a 2000x1000 image in a 1000x1000
        // view is scaled by 0.5 to 1000x500 and placed 250 px down. Any earlier pan or zoom is
        // lost.
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    private void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    private void stopFling() {
        removeCallbacks(flingStep);
        if (scroller.isLegacy) {
            scroller.scroller.forceFinished(true);
        } else {
            scroller.overScroller.forceFinished(true);
        }
    }
}
