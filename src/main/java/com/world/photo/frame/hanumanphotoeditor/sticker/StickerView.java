/*
 * Keeps an ordered list of stickers, draws them in list order and outlines the selected one unless
 * SaveState.isSaving is set. A down event picks the topmost sticker under the finger. Moves past
 * the touch slop turn the gesture into a drag that shifts that sticker's matrix. An up without a
 * drag reports the sticker to the callback. Stickers enter through addSticker, which places and
 * selects them; the list and the selection are public fields that other code can read.
 */
package com.world.photo.frame.hanumanphotoeditor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import unnamed.SaveState;
import unnamed.StickerItem;
import unnamed.StickerSelectionCallback;

/**
 * Draws the stickers over the picture; a touch selects the sticker under the finger, a drag moves
 * it and a tap tells the callback. Locked, it ignores touches.
 */
public final class StickerView extends View {
    /**
     * Draw order: later entries are painted over earlier ones and are checked first in hit tests.
     */
    public List<StickerItem> stickers = new ArrayList<>();
    public StickerItem currentSticker;
    private StickerSelectionCallback callback;
    private boolean locked;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Distance in pixels a finger must move from its down point before the gesture counts as a
     * drag.
     */
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragged;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setStickerSelectionCallback(StickerSelectionCallback callback) {
        this.callback = callback;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Adds the sticker in the middle of the view and selects it.
     */
    public final void addSticker(StickerItem sticker) {
        // Centers the sticker: in a 1000x800 view, a 200x100 sticker is translated to (400, 350).
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        for (StickerItem sticker : stickers) {
            sticker.draw(canvas);
        }
        // The saved picture leaves the selection border out.
        if (currentSticker != null && !SaveState.isSaving) {
            canvas.drawRect(currentSticker.getMappedBounds(), borderPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch fall through to whatever lies below this view.
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The old selection is cleared first, so a down on empty space leaves nothing
                // selected.
                currentSticker = null;
                // The last drawn sticker is on top, so it is looked at first.
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(x, y)) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                downX = lastX = x;
                downY = lastY = y;
                dragged = false;
                invalidate();
                // With no sticker hit, the view declines the gesture and gets no further events
                // from it until the next down.
                return currentSticker != null;
            case MotionEvent.ACTION_MOVE:
                // Once the finger has left the slop square, the gesture stays a drag. With a slop
                // of 8, a move of 5 px leaves the sticker in place. At 9 px, lastX still equals
                // downX, so the first step moves the sticker the full 9 px to catch up with the
                // finger.
                dragged |= Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop;
                if (dragged && currentSticker != null) {
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged && currentSticker != null && callback != null) {
                    callback.onStickerSelected(currentSticker);
                }
                return true;
        }
        return true;
    }
}
