/*
 * Applies the text panel. When textInput is not empty, it fills a TextStickerItem from the input,
 * typeface and color, then either adds it as a new sticker or, in edit mode, writes the edited
 * sticker back into the view's list. It always hides the keyboard and closes the panel.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.sticker.StickerView;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

public final class TextConfirmClickListener implements View.OnClickListener {
    private ImageMakerActivity activity;

    public TextConfirmClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Empty input skips every change, including the reset of textEditMode, so after an empty
        // confirm in edit mode the next confirm still edits selectedTextSticker.
        if (!activity.textInput.getText().toString().equals("")) {
            // textEditMode 0 means a new sticker; any other value means the selected sticker is
            // being edited.
            if (activity.textEditMode == 0) {
                activity.textSticker = new TextStickerItem(activity.activity);
            } else {
                activity.textSticker = activity.selectedTextSticker;
            }
            TextStickerItem stickerItem = activity.textSticker;
            // The background and both bound rectangles are reset from the drawable's intrinsic
            // size on every confirm, edits included.
            stickerItem.background = ContextCompat.getDrawable(activity.activity, R.drawable.xml_sticker_background);
            stickerItem.bounds.set(0, 0, stickerItem.background.getIntrinsicWidth(), stickerItem.background.getIntrinsicHeight());
            stickerItem.drawBounds.set(0, 0, stickerItem.background.getIntrinsicWidth(), stickerItem.background.getIntrinsicHeight());
            activity.textSticker.text = activity.textInput.getText().toString();
            activity.textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
            if (activity.selectedTypeface != null) {
                stickerItem.paint.setTypeface(activity.selectedTypeface);
            }
            // A textColor of 0 falls back to black, so fully transparent black cannot be kept as
            // the text color.
            if (activity.textColor != 0) {
                activity.textSticker.setTextColor(activity.textColor);
            } else {
                activity.textSticker.setTextColor(Color.BLACK);
            }
            // rebuild runs only after text, alignment, typeface and color are set, so it uses the
            // final values.
            activity.textSticker.rebuild();
            if (activity.textEditMode == 0) {
                activity.stickerView.addSticker(activity.textSticker);
            } else {
                StickerView stickerView = activity.stickerView;
                StickerItem sticker = activity.selectedTextSticker;
                // Put the edited sticker back in its place, keeping its transform, while it is still
                // the selected one; a tap on another sticker leaves that one where it is.
                if (stickerView.currentSticker == sticker && sticker != null) {
                    // sticker is currentSticker here, so the matrix and flip flags are copied onto
                    // the same object and set() writes it back into its own slot; list order is
                    // unchanged, and invalidate redraws the new text.
                    sticker.setMatrix(stickerView.currentSticker.matrix);
                    sticker.flippedVertically = stickerView.currentSticker.flippedVertically;
                    sticker.flippedHorizontally = stickerView.currentSticker.flippedHorizontally;
                    int index = stickerView.stickers.indexOf(stickerView.currentSticker);
                    stickerView.stickers.set(index, sticker);
                    stickerView.currentSticker = sticker;
                    stickerView.invalidate();
                }
                activity.textEditMode = 0;
            }
        }
        // These steps also run for empty input, so confirming an empty field still closes the
        // panel.
        activity.hideKeyboard();
        activity.textTabLayout.setVisibility(View.GONE);
    }
}
