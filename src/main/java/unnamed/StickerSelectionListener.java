/*
 * When a sticker is reported selected, only text stickers get a response. For those, it sets
 * textEditMode to 1, opens the text panel with the font list showing, and loads the sticker's
 * color, typeface and text into textInput. Other sticker types are ignored.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

public final class StickerSelectionListener implements StickerSelectionCallback {
    private ImageMakerActivity activity;

    public StickerSelectionListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStickerSelected(@NonNull StickerItem sticker) {
        if (sticker instanceof TextStickerItem) {
            // textEditMode 1 tells TextConfirmClickListener to replace selectedTextSticker rather
            // than add a new sticker.
            activity.textEditMode = 1;
            activity.selectedTextSticker = (TextStickerItem) sticker;
            activity.showPanel(activity.textTabLayout);
            activity.fontList.setVisibility(View.VISIBLE);
            activity.colorPanel.setVisibility(View.GONE);
            // Color and typeface are copied from the sticker's paint, so confirming without
            // changes keeps the sticker's look.
            activity.textColor = activity.selectedTextSticker.paint.getColor();
            String text = activity.selectedTextSticker.text;
            activity.selectedTypeface = activity.selectedTextSticker.paint.getTypeface();
            activity.textInput.setTextColor(activity.textColor);
            activity.textInput.setText(text);
            // Places the cursor at the end of the loaded text.
            activity.textInput.setSelection(text.length());
            activity.textInput.setTypeface(activity.selectedTypeface);
        }
    }
}
