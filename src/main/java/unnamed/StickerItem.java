package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A sticker on the picture: a drawable placed by its matrix, flipped as its flags say.
 */
public class StickerItem {
    public Matrix matrix = new Matrix();
    public boolean flippedVertically;
    public boolean flippedHorizontally;
    private Drawable drawable;

    public StickerItem(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    /**
     * Takes a copy, so a sticker can be given its own matrix.
     */
    public final void setMatrix(Matrix matrix) {
        this.matrix = new Matrix(matrix);
    }

    public final void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        // Flips about the sticker's own centre, so it stays in place; a 200x100 sticker pivots at
        // (100, 50).
        canvas.scale(flippedHorizontally ? -1 : 1, flippedVertically ? -1 : 1, getWidth() / 2f, getHeight() / 2f);
        drawContent(canvas);
        canvas.restore();
    }

    void drawContent(Canvas canvas) {
        // Bounds use the intrinsic size; a drawable without one reports -1.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    /**
     * The sticker's outline on the view.
     */
    public final RectF getMappedBounds() {
        // mapRect gives the axis-aligned box around a rotated sticker, not its exact outline.
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * Whether the view point (x, y) falls on the sticker.
     */
    public final boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // invert fails on a singular matrix, such as a zero scale, and leaves inverse as identity.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Flips are left out, since mirroring about the centre maps the box onto itself; right and
        // bottom edges are exclusive.
        return point[0] >= 0 && point[1] >= 0 && point[0] < getWidth() && point[1] < getHeight();
    }
}
