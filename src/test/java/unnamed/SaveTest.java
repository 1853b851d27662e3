/*
 * Covers saving the edited picture and the screen shown after it. Before each test, paused
 * AsyncTasks are set to run on the calling thread and a fresh editor is built, so a save started
 * by a click finishes within that click and the idle that follows. The save helper clicks a
 * control, idles and returns the latest dialog. Tests check the "Photo Frame Editor" folder under
 * external storage, SharedState.imagePath and SaveState.isSaving. Ad steps are followed either by
 * clearing interstitialAd.loaded, which skips the wait, or by idling two seconds behind the
 * loading dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageSaveActivity;
import com.world.photo.frame.hanumanphotoeditor.ui.StartActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/**
 * Saving the edited picture, and the save screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    private ImageMakerActivity editor;

    @Before
    public void openEditor() {
        // With Runnable::run, each task's background work runs inline instead of on a worker
        // thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor = Robolectric.buildActivity(ImageMakerActivity.class).setup().get();
    }

    private static void idle(Duration duration) {
        // Moves the main looper's clock forward by the given time and runs the work that becomes
        // due; with Duration.ZERO it runs only work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Saves through the given control and returns the save dialog.
     */
    private Dialog save(int control) {
        editor.findViewById(control).performClick();
        // The zero idle runs work posted by the save, such as showing the save dialog.
        idle(Duration.ZERO);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void saveWritesTimestampedPngAndShowsSaveDialog() {
        Dialog dialog = save(R.id.btnSave);
        // Exactly one file must be written, named eight digits, an underscore, six digits and
        // ".png", for example 20180101_093000.png.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Photo Frame Editor").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.png"));
        assertEquals(saved[0].getAbsolutePath(), SharedState.imagePath);
        // The saved image has the width of captureLayout, so it is drawn from that layout.
        assertEquals(editor.captureLayout.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertFalse(SaveState.isSaving);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btnOk));

        // A new start screen switched to tab 1 shows the album, which must list the single saved
        // file.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((ViewPager) start.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle(Duration.ZERO);
        AlbumFragment album = (AlbumFragment) start.getSupportFragmentManager().getFragments().get(1);
        assertEquals(1, ((RecyclerView) album.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void failedWriteSaysSoAndShowsNoSaveDialog() throws IOException {
        // A plain file created at the folder's path makes the write fail, so no save dialog
        // appears and a toast reports the failure.
        new File(Environment.getExternalStorageDirectory(), "Photo Frame Editor").createNewFile();
        assertFalse(save(R.id.btnSave).isShowing());
        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmShowsAdThenSaveScreen() {
        // btnStickerSave saves as btnSave does. OK in the save dialog shows the loading dialog and
        // starts nothing until two seconds of looper time have passed.
        save(R.id.btnStickerSave).findViewById(R.id.btnOk).performClick();
        assertTrue(editor.loadingDialog.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        idle(Duration.ofSeconds(2));
        assertEquals(ImageSaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void confirmWithoutAdOpensSaveScreenAtOnce() {
        Dialog dialog = save(R.id.btnSave);
        // Clearing loaded makes the same OK open the save screen and finish the editor in the same
        // click.
        editor.interstitialAd.loaded = false;
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals(ImageSaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveScreenRevealsShareAndCloseAndShares() throws IOException {
        // The save screen shows the picture that SharedState.imagePath names.
        File picture = AlbumTabTest.writePng(Environment.getExternalStorageDirectory(), "20180101_093000.png");
        SharedState.imagePath = picture.getPath();
        ImageSaveActivity screen = Robolectric.buildActivity(ImageSaveActivity.class).setup().get();
        assertNotNull(((ImageView) screen.findViewById(R.id.imageView)).getDrawable());

        // The fab toggles the panel: after one second of looper time, textView hides and btnShare
        // shows inside a shown parent. A second press reverses this.
        screen.findViewById(R.id.fab).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals(View.GONE, screen.findViewById(R.id.textView).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnShare).getVisibility());
        assertTrue(((View) screen.findViewById(R.id.btnShare).getParent()).isShown());

        screen.findViewById(R.id.btnShare).performClick();
        // Share starts a chooser, and the chooser's EXTRA_INTENT carries the picture's file Uri as
        // EXTRA_STREAM.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.findViewById(R.id.fab).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textView).getVisibility());
        assertFalse(screen.findViewById(R.id.btnShare).isShown());

        screen.findViewById(R.id.btnClose).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homeShowsAdThenStartScreenOnTop() {
        // The path need not exist, because Home only clears it to null.
        SharedState.imagePath = "saved.png";
        ImageSaveActivity screen = Robolectric.buildActivity(ImageSaveActivity.class).setup().get();
        screen.findViewById(R.id.btnHome).performClick();
        assertTrue(screen.loadingDialog.isShowing());
        idle(Duration.ofSeconds(2));
        Intent start = shadowOf(screen).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // The mask checks that CLEAR_TOP is set whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertNull(SharedState.imagePath);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homeWithoutAdGoesToStartScreenAtOnce() {
        SharedState.imagePath = "saved.png";
        ImageSaveActivity screen = Robolectric.buildActivity(ImageSaveActivity.class).setup().get();
        screen.interstitialAd.loaded = false;
        screen.findViewById(R.id.btnHome).performClick();
        Intent start = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertNull(SharedState.imagePath);
        assertTrue(screen.isFinishing());
    }
}
