/*
 * Runnable that asks the input method service to hide the soft keyboard tied to the window of the
 * activity's textInput field; ShowKeyboardRunnable does the opposite.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

public final class HideKeyboardRunnable implements Runnable {
    private ImageMakerActivity activity;

    public HideKeyboardRunnable(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
    }
}
