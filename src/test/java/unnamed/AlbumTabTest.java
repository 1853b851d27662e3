/*
 * Robolectric tests that move the start screen's pager to the Creation and Favourite tabs. They
 * check the saved-picture grid, its open, favourite, share and delete actions, and the favourites
 * grid. Each test writes PNG files into the app's folder on external storage and then builds the
 * activity, so AlbumFragment.onResume reads them. The application, the folder and the activity
 * built by showTab are shared by the helpers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.world.photo.frame.hanumanphotoeditor.ui.StartActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Random;

/**
 * The Creation tab's saved pictures and their actions, and the Favourite tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumTabTest {
    private Application app;
    private File folder;
    private StartActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Grants the three permissions SharedState lists before any activity is built.
        shadowOf(app).grantPermissions(SharedState.permissions);
        // The name must match the app_name string, since AlbumFragment lists the folder named by
        // it.
        folder = new File(Environment.getExternalStorageDirectory(), "Photo Frame Editor");
    }

    /**
     * A saved picture as SaveImageTask names it.
     */
    static File writePng(File folder, String name) throws IOException {
        // An 8 x 8 blank picture is enough, because only the name and the format matter to the
        // grid.
        return writePng(folder, name, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    }

    private static File writePng(File folder, String name, Bitmap picture) throws IOException {
        // mkdirs creates the folder on first use; a test that writes nothing leaves it absent.
        folder.mkdirs();
        File file = new File(folder, name);
        FileOutputStream out = new FileOutputStream(file);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /**
     * A full-screen save from a phone: 1080x1440 of gradients with slight noise, over 2 MB as PNG.
     */
    private File writePhoto() throws IOException {
        int[] pixels = new int[1080 * 1440];
        Random noise = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // Red steps with the column and green with the row, while blue stays near 128. The
            // noise keeps PNG compression from shrinking the file below 2 MB, and seed 1 makes the
            // same picture every run.
            pixels[i] = Color.rgb(i % 1080 / 5 + noise.nextInt(8), i / 1080 / 6 + noise.nextInt(8), 128 + noise.nextInt(8));
        }
        return writePng(folder, "20180101_093000.png", Bitmap.createBitmap(pixels, 1080, 1440, Bitmap.Config.ARGB_8888));
    }

    private View showTab(int tab) {
        // setup runs create, start and resume, so each call builds a new activity whose fragments
        // read the folder afresh.
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(tab);
        // Idling the main looper lets the pager attach the fragment for the chosen tab.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Tab 1 looks for the Creation fragment, and any other value looks for the Favourite
            // fragment.
            if (fragment.getClass() == (tab == 1 ? AlbumFragment.class : FavouriteFragment.class)) {
                return fragment.getView();
            }
        }
        // Null when no fragment of that class is attached, so the callers then fail with a
        // NullPointerException.
        return null;
    }

    private RecyclerView albumGrid() {
        RecyclerView grid = (RecyclerView) showTab(1).findViewById(R.id.recyclerView);
        grid.measure(0, 0);
        // Measuring and laying the grid out at 1000 x 5000 px makes RecyclerView bind its holders,
        // so tile can find them by position.
        grid.layout(0, 0, 1000, 5000);
        return grid;
    }

    private View tile(RecyclerView grid, int position, int id) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void creationTabListsSavedPicturesWithDateCaption() throws IOException {
        writePng(folder, "20180101_093000.png");
        // A file without the .png ending must be left out of the grid.
        writePng(folder, "notes.txt");
        RecyclerView grid = albumGrid();
        assertEquals(1, grid.getAdapter().getItemCount());
        // The caption comes from the name 20180101_093000: the date, a newline, then the 12-hour
        // time.
        assertEquals("01/01/2018\n09:30 AM", ((TextView) tile(grid, 0, R.id.textView)).getText().toString());
    }

    @Test
    public void missingFolderGivesEmptyGrid() {
        // This test writes no file, so the grid has nothing to list.
        assertEquals(0, albumGrid().getAdapter().getItemCount());
    }

    @Test
    public void openShowsPictureWithOneLineDate() throws IOException {
        writePng(folder, "20180101_093000.png");
        tile(albumGrid(), 0, R.id.imageView).performClick();
        // The dialog shows the same date on one line, with a space in place of the newline.
        assertEquals("01/01/2018 09:30 AM",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void favouriteIsStoredOnce() throws IOException {
        File file = writePng(folder, "20180101_093000.png");
        RecyclerView grid = albumGrid();
        tile(grid, 0, R.id.imgFav).performClick();
        // A second tap on the same tile must still leave a single row.
        tile(grid, 0, R.id.imgFav).performClick();
        assertEquals(1, new DbHelper(app).getFavItems().size());
        assertEquals(file.getPath(), new DbHelper(app).getFavItems().get(0).path);
    }

    @Test
    public void shareOffersPictureFile() throws IOException {
        File file = writePng(folder, "20180101_093000.png");
        tile(albumGrid(), 0, R.id.imgShare).performClick();
        // The started activity is the chooser, and the send intent is its EXTRA_INTENT.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesFileAndTileShortlyAfter() throws IOException {
        File file = writePng(folder, "20180101_093000.png");
        writePng(folder, "20180102_100000.png");
        RecyclerView grid = albumGrid();
        // Position 0 is the earlier name, because onResume sorts the paths.
        tile(grid, 0, R.id.imgDelete).performClick();
        assertFalse(file.exists());
        // Right after the tap the file is gone but the count is unchanged, because the refresh is
        // posted to the main looper.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Advancing the clock 100 ms runs the posted refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void favouriteTabShowsPhotoSizedPictureStoredOnceAndDeletesIt() throws IOException {
        View tab = showTab(2);
        GridView grid = tab.findViewById(R.id.gridView);
        assertEquals(0, grid.getCount());
        assertEquals(View.VISIBLE, tab.findViewById(android.R.id.empty).getVisibility());

        File photo = writePhoto();
        // 2 << 20 is 2,097,152 bytes, so the stored picture is photo-sized.
        assertTrue(photo.length() > 2 << 20);
        // Built with a null list and fragment just to call addToFavourite.
        AlbumAdapter album = new AlbumAdapter(activity, null, null);
        album.addToFavourite(photo.getPath());
        album.addToFavourite(photo.getPath());
        // Reloaded when the tab becomes visible again.
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Index 2 of the fragment list is taken to be the Favourite tab, and it must be hidden
        // before switching back.
        assertFalse(activity.getSupportFragmentManager().getFragments().get(2).getUserVisibleHint());
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getCount());
        // getView builds a row outside the GridView so its buttons can be clicked directly.
        View row = grid.getAdapter().getView(0, null, grid);

        row.findViewById(R.id.imgShare).performClick();
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared cache file must be non-empty, which shows that the PNG write succeeded.
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);

        row.findViewById(R.id.imgDelete).performClick();
        // One tap clears both the table row and the adapter's list.
        assertEquals(0, new DbHelper(app).getFavItems().size());
        assertEquals(0, grid.getAdapter().getCount());
    }
}
