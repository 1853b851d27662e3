/*
 * Drives the photo editor through Robolectric, from its source dialog to a photo and a frame on
 * screen. openEditor runs before each test: it mounts external storage, registers the stub media
 * provider, sets SharedState.position and builds a resumed editor, so every test starts with the
 * source dialog showing. Tests pick dialog items with choose and answer the editor's started
 * activities with receiveResult. They then check the editor's views and its public fields, such as
 * tempPhotoFile, selectedBitmap and loadingDialog. The cut screen gets the photo path through
 * SharedState.imagePath, and its result goes back to the editor against the request intent from
 * takePhotoWithoutAd.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageCutActivity;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * Getting a photo into the editor: source dialog, camera, gallery, cut screen, and the frame.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorPhotoTest {
    /**
     * Set again before each test; used to grant permissions and to reach the shadowed content
     * resolver.
     */
    private Application app;
    private ImageMakerActivity editor;

    @Before
    public void openEditor() {
        app = RuntimeEnvironment.getApplication();
        // Mounted state lets the tests and the editor write files under the external storage
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registered under the "media" authority, so content calls to that authority reach
        // MediaProvider below.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Set before the editor is built because the editor reads it on opening; with 3,
        // opensWithThemeFrameAndSourceDialog expects frame theme4.
        SharedState.position = 3;
        // setup() runs create, start and resume, so the source dialog is already up when a test
        // body begins.
        editor = Robolectric.buildActivity(ImageMakerActivity.class).setup().get();
    }

    /**
     * The system's media provider, which starting the camera with a file output asks to scan
     * the file; it answers with the file's own Uri.
     */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * query, getType and insert return null, and delete and update report zero rows; the tests
         * use only call.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Finds the item index from the label's place in this fixed list, so "Choose From Gallery"
     * clicks item 1. It then idles the main looper so work posted by the click runs before the
     * caller checks anything.
     */
    private void choose(String item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(Arrays.asList("Take Photo", "Choose From Gallery", "Cancel").indexOf(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int frameResId() {
        // getCreatedFromResId reports the resource the frame drawable was loaded from, which lets
        // the test compare it with R.drawable ids.
        return shadowOf(((ImageView) editor.findViewById(R.id.imgFrame)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensWithThemeFrameAndSourceDialog() {
        assertEquals(R.drawable.theme4, frameResId());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Cancel closes the dialog, and btnReset shows it again.
        choose("Cancel");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        editor.findViewById(R.id.btnReset).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void takePhotoAsksForCameraPermissionFirst() {
        // Without the camera permission, Take Photo only requests it. Robolectric records the
        // request as a started REQUEST_PERMISSIONS activity, and the null that follows shows that
        // no camera intent was started.
        choose("Take Photo");
        assertArrayEquals(new String[]{"android.permission.CAMERA"}, shadowOf(editor).getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(editor).getNextStartedActivity().getAction());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // After the grant, btnReset reopens the dialog. Take Photo now starts the capture intent
        // with request code 3 and output set to tempPhotoFile's Uri.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        editor.findViewById(R.id.btnReset).performClick();
        choose("Take Photo");
        ShadowActivity.IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(3, camera.requestCode);
        assertEquals(Uri.fromFile(editor.tempPhotoFile), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void galleryPictureIsCopiedThenAdThenCutScreen() throws IOException {
        // The PNG is served as the content stream behind a media Uri, so the editor reads the
        // picture through the content resolver.
        File picked = AlbumTabTest.writePng(Environment.getExternalStorageDirectory(), "picked.png");
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new FileInputStream(picked));
        choose("Choose From Gallery");
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A pick result with that Uri makes the editor copy the stream into tempPhotoFile; the
        // byte comparison checks that the copy is exact.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(editor.tempPhotoFile.toPath()));

        // The loading dialog shows first. Two seconds of looper time let the delayed step start
        // the cut screen with request code 4, after the photo path has been stored in
        // SharedState.imagePath.
        assertTrue(editor.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.IntentForResult cut = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ImageCutActivity.class.getName(), cut.intent.getComponent().getClassName());
        assertEquals(4, cut.requestCode);
        assertEquals(editor.tempPhotoFile.getPath(), SharedState.imagePath);
    }

    /**
     * A camera photo, with no ad loaded: the cut screen opens at once.
     */
    private Intent takePhotoWithoutAd() {
        // The grant lets Take Photo go straight to the capture intent.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        choose("Take Photo");
        editor.interstitialAd.loaded = false;
        // The capture result has no data Intent. The cut request it triggers is returned, so that
        // callers can send the cut screen's result back against it.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult cut = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(4, cut.requestCode);
        return cut.intent;
    }

    @Test
    public void cutDoneWritesViewBackAndEditorShowsIt() throws IOException {
        File photo = AlbumTabTest.writePng(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        // The cut screen loads whatever file SharedState.imagePath names.
        SharedState.imagePath = photo.getPath();
        ImageCutActivity cut = Robolectric.buildActivity(ImageCutActivity.class).setup().get();
        View view = cut.findViewById(R.id.touchImageView);
        // Measuring and laying out the view at exactly 300 by 200 gives Done a known size to write
        // back, so the saved file decodes 300 pixels wide.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 200);
        cut.findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cut).getResultCode());
        assertTrue(cut.isFinishing());
        assertEquals(300, BitmapFactory.decodeFile(photo.getPath()).getWidth());

        // A RESULT_OK answer to the cut request makes the editor load the written file, so the
        // picture in imgPhoto is 300 pixels wide as well.
        shadowOf(editor).receiveResult(takePhotoWithoutAd(), Activity.RESULT_OK, null);
        assertNotNull(editor.selectedBitmap);
        assertEquals(300, ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.imgPhoto)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void cancelledCutKeepsWhatEditorHad() {
        // This path names a file that is never created, so the cut screen opens with no picture;
        // going back gives RESULT_CANCELED.
        SharedState.imagePath = "missing.png";
        ImageCutActivity cut = Robolectric.buildActivity(ImageCutActivity.class).setup().get();
        cut.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cut).getResultCode());
        shadowOf(editor).receiveResult(takePhotoWithoutAd(), Activity.RESULT_CANCELED, null);
        // A cancelled cut leaves selectedBitmap as the editor had it, null here.
        assertNull(editor.selectedBitmap);
    }

    @Test
    public void frameStripChangesFrameAndBackTileHidesIt() {
        editor.findViewById(R.id.btnFrame).performClick();
        RecyclerView strip = (RecyclerView) editor.frameTabLayout;
        // An unspecified measure and a 5000-pixel-wide layout make the strip bind every tile;
        // findViewHolderForAdapterPosition returns null for positions that have no bound holder.
        strip.measure(0, 0);
        strip.layout(0, 0, 5000, 200);
        assertEquals(11, strip.getAdapter().getItemCount());
        // The tile at adapter position 3 sets frame theme3. The relBack of tile 0 hides the whole
        // strip.
        strip.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imageView).performClick();
        assertEquals(R.drawable.theme3, frameResId());
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relBack).performClick();
        assertEquals(View.GONE, strip.getVisibility());
    }
}
