/*
 * Exercises stickers and text stickers on the editor's StickerView. openEditor sets
 * SharedState.rewardPending before building the editor, so the first sticker press with a photo
 * goes through the reward step, which clears the flag. The helpers lay lists out wide enough to
 * bind every item, send single-pointer touches and add text through the text panel. Tests then
 * read stickerView.stickers, currentSticker, and each sticker's mapped bounds, matrix and paint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.sticker.StickerView;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Stickers and text on the editor's picture.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerTextTest {
    private ImageMakerActivity editor;

    @Before
    public void openEditor() {
        // Set before the editor is built, so the editor starts with a reward still owed.
        SharedState.rewardPending = true;
        editor = Robolectric.buildActivity(ImageMakerActivity.class).setup().get();
    }

    private static RecyclerView laidOut(View view) {
        // An unspecified measure and a 5000 by 1000 layout bind every item of these lists; the
        // cast expects a RecyclerView.
        view.measure(0, 0);
        view.layout(0, 0, 5000, 1000);
        return (RecyclerView) view;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event with down time and event time both set to now, and meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void tap(View view, RectF on) {
        // A tap is a down followed by an up at the centre of the given rectangle.
        touch(view, MotionEvent.ACTION_DOWN, on.centerX(), on.centerY());
        touch(view, MotionEvent.ACTION_UP, on.centerX(), on.centerY());
    }

    private void addText(String text) {
        editor.findViewById(R.id.btnText).performClick();
        editor.textInput.setText(text);
        editor.findViewById(R.id.btnTextDone).performClick();
        // Idling runs work posted by Done before the caller checks the stickers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stickerButtonNeedsPhotoThenRewardedVideoOnce() {
        // With no selectedBitmap, the sticker button only shows a toast, and the sticker panel
        // stays hidden.
        editor.findViewById(R.id.btnSticker).performClick();
        assertEquals("Choose Image First", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.stickerTabLayout.getVisibility());

        // Once a photo is set, the sticker button shows its panel, hides the frame strip opened
        // just before, and clears rewardPending.
        editor.selectedBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        editor.findViewById(R.id.btnFrame).performClick();
        editor.findViewById(R.id.btnSticker).performClick();
        assertEquals(View.VISIBLE, editor.stickerTabLayout.getVisibility());
        assertEquals(View.GONE, editor.frameTabLayout.getVisibility());
        assertFalse(SharedState.rewardPending);

        // A sticker press after the text button likewise hides the text panel.
        editor.findViewById(R.id.btnText).performClick();
        editor.findViewById(R.id.btnSticker).performClick();
        assertEquals(View.VISIBLE, editor.stickerTabLayout.getVisibility());
        assertEquals(View.GONE, editor.textTabLayout.getVisibility());
    }

    @Test
    public void categoryFillsThumbnailsAndThumbnailAddsDraggableSticker() {
        // Making the panel visible directly skips the sticker button's photo check.
        editor.stickerTabLayout.setVisibility(View.VISIBLE);
        RecyclerView categories = laidOut(editor.findViewById(R.id.stickerCategoryList));
        // The list has 5 categories. Tapping category 2 selects it and fills the thumbnail list
        // with 3 stickers.
        assertEquals(5, categories.getAdapter().getItemCount());
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, ((StickerListAdapter) categories.getAdapter()).selectedPosition);

        RecyclerView thumbs = laidOut(editor.findViewById(R.id.stickerThumbList));
        assertEquals(3, thumbs.getAdapter().getItemCount());
        StickerView stickerView = editor.stickerView;
        // The sticker view is given 400 by 400 bounds before the sticker is added.
        stickerView.layout(0, 0, 400, 400);
        thumbs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // One thumbnail tap adds one sticker and makes it the current one.
        assertEquals(1, stickerView.stickers.size());
        assertSame(stickerView.stickers.get(0), stickerView.currentSticker);

        RectF before = stickerView.currentSticker.getMappedBounds();
        // Dragging from the sticker's centre by (50, 30) must move its bounds by exactly that,
        // within 0.01.
        touch(stickerView, MotionEvent.ACTION_DOWN, before.centerX(), before.centerY());
        touch(stickerView, MotionEvent.ACTION_MOVE, before.centerX() + 50, before.centerY() + 30);
        touch(stickerView, MotionEvent.ACTION_UP, before.centerX() + 50, before.centerY() + 30);
        RectF after = stickerView.currentSticker.getMappedBounds();
        assertEquals(before.left + 50, after.left, 0.01f);
        assertEquals(before.top + 30, after.top, 0.01f);
    }

    @Test
    public void textGetsFontAndColourAndEmptyTextAddsNothing() {
        editor.findViewById(R.id.btnText).performClick();
        assertEquals(View.VISIBLE, editor.textTabLayout.getVisibility());
        // Font tile 1 sets selectedTypeface. The colour button swaps the font list for the colour
        // panel, and colour tile 2 is red.
        laidOut(editor.fontList).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotNull(editor.selectedTypeface);
        editor.findViewById(R.id.btnColor).performClick();
        assertEquals(View.VISIBLE, editor.colorPanel.getVisibility());
        assertEquals(View.GONE, editor.fontList.getVisibility());
        laidOut(editor.colorPanel).findViewHolderForAdapterPosition(2).itemView.performClick();
        editor.textInput.setText("Hello");
        editor.findViewById(R.id.btnTextDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextStickerItem sticker = (TextStickerItem) editor.stickerView.stickers.get(0);
        assertEquals("Hello", sticker.text);
        assertEquals(Color.RED, sticker.paint.getColor());
        assertSame(editor.selectedTypeface, sticker.paint.getTypeface());
        assertEquals(View.GONE, editor.textTabLayout.getVisibility());

        // Empty text adds no sticker but still closes the panel. Text added later with no colour
        // picked in that round is black, not the red chosen before.
        addText("");
        assertEquals(1, editor.stickerView.stickers.size());
        assertEquals(View.GONE, editor.textTabLayout.getVisibility());
        addText("Plain");
        assertEquals(Color.BLACK, ((TextStickerItem) editor.stickerView.stickers.get(1)).paint.getColor());
    }

    @Test
    public void tappedTextStickerIsEditedInPlace() {
        // The view is laid out at 800 by 800 so the tap targets below have real bounds.
        editor.stickerView.layout(0, 0, 800, 800);
        addText("First");
        StickerItem image = new StickerItem(editor.getDrawable(R.drawable.s_love));
        // The image sticker is added after the text, so it is at index 1.
        editor.stickerView.addSticker(image);
        TextStickerItem first = (TextStickerItem) editor.stickerView.stickers.get(0);
        // The text sticker is moved 200 down and flipped, and a copy of its matrix is kept to
        // check its placement after the edit.
        first.matrix.postTranslate(0, 200);
        first.flippedHorizontally = true;
        Matrix placed = new Matrix(first.matrix);

        // With the frame strip open, tapping the text sticker opens the text panel, hides the
        // strip and loads the sticker's text into textInput.
        editor.findViewById(R.id.btnFrame).performClick();
        tap(editor.stickerView, first.getMappedBounds());
        assertEquals(View.VISIBLE, editor.textTabLayout.getVisibility());
        assertEquals(View.GONE, editor.frameTabLayout.getVisibility());
        assertEquals("First", editor.textInput.getText().toString());
        editor.textInput.setText("Edited");
        // Even with a tap on the image sticker between edit and Done, Done updates the first text
        // sticker in place. It adds nothing, and the order, matrix and flip stay as they were.
        tap(editor.stickerView, image.getMappedBounds());
        editor.findViewById(R.id.btnTextDone).performClick();

        assertEquals(2, editor.stickerView.stickers.size());
        assertSame(first, editor.stickerView.stickers.get(0));
        assertSame(image, editor.stickerView.stickers.get(1));
        assertEquals("Edited", first.text);
        assertEquals(placed, first.matrix);
        assertTrue(first.flippedHorizontally);
    }

    @Test
    public void lockedStickerViewIgnoresTouches() {
        editor.stickerView.layout(0, 0, 800, 800);
        addText("Fixed");
        StickerItem sticker = editor.stickerView.currentSticker;
        RectF before = sticker.getMappedBounds();
        // Once locked, a down followed by an 80-pixel move leaves the sticker's bounds unchanged.
        editor.stickerView.setLocked(true);
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, before.centerX(), before.centerY());
        touch(editor.stickerView, MotionEvent.ACTION_MOVE, before.centerX() + 80, before.centerY());
        assertEquals(before, sticker.getMappedBounds());
    }
}
