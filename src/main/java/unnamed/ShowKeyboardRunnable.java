/*
 * Runnable that toggles the soft keyboard with SHOW_FORCED for textInput's window and then focuses
 * textInput. Because the call toggles, a keyboard already showing may be closed instead of opened.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

public final class ShowKeyboardRunnable implements Runnable {
    private ImageMakerActivity activity;

    public ShowKeyboardRunnable(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(activity.textInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        activity.textInput.requestFocus();
    }
}
