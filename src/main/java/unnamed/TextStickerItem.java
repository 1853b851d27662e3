/*
 * Text sticker that sizes itself from its text. rebuild measures the lines, lays them out and sets
 * the bounds that getWidth and getHeight report to StickerItem's drawing, hit test and outline.
 * text, alignment and background must be set and rebuild called before it is measured or drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text sticker: the text laid out over its background drawable.
 */
public final class TextStickerItem extends StickerItem {
    Drawable background;
    Rect bounds = new Rect();
    Rect drawBounds = new Rect();
    TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    String text;
    Layout.Alignment alignment;
    private StaticLayout layout;
    private int padding;

    public TextStickerItem(Context context) {
        // No drawable is passed; the size and content drawing are overridden, so the base drawable
        // is never used.
        super(null);
        // scaledDensity follows the user's font size setting; at 2.0 the text is 64 px and the
        // padding 24 px.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(32 * density);
        padding = (int) (12 * density);
    }

    public final void setTextColor(int color) {
        paint.setColor(color);
    }

    /**
     * Lays the text out and sizes the sticker to it.
     */
    public final void rebuild() {
        int width = 0;
        for (String line : text.split("\n")) {
            // The widest line sets the layout width, so every line fits. ceil keeps a 10.4 px line
            // from being cut to 10.
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        layout = new StaticLayout(text, paint, width, alignment, 1f, 0f, false);
        // Padding goes on every side: a 200 x 80 layout with 24 px padding gives a 248 x 128
        // sticker.
        bounds.set(0, 0, width + 2 * padding, layout.getHeight() + 2 * padding);
        drawBounds.set(bounds);
    }

    @Override
    public final int getWidth() {
        return bounds.width();
    }

    @Override
    public final int getHeight() {
        return bounds.height();
    }

    @Override
    final void drawContent(Canvas canvas) {
        background.setBounds(drawBounds);
        background.draw(canvas);
        canvas.translate(padding, padding);
        layout.draw(canvas);
    }
}
