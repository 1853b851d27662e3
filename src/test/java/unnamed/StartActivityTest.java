/*
 * Launches StartActivity to check its three tabs and the permission prompt. When the permissions
 * in SharedState.permissions are missing, a dialog appears, and its positive button requests all
 * of them with request code 102. When they are granted before launch, no dialog is created.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.world.photo.frame.hanumanphotoeditor.ui.StartActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Launching the app: three tabs, Start showing, and the permission dialog when permissions are missing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launchShowsTabsAndAsksForPermissions() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs work posted to the main looper during launch before the pager and the dialog are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Start", pager.getAdapter().getPageTitle(0));
        assertEquals("Creation", pager.getAdapter().getPageTitle(1));
        assertEquals("Favourite", pager.getAdapter().getPageTitle(2));
        // The fragment at index 0 of the support manager, the Start page, must be a HomeFragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        // Prints the titles and the current tab to standard output; no assertion depends on it.
        System.out.println("StartActivity opened: tabs Start, Creation, Favourite; showing " + pager.getAdapter().getPageTitle(pager.getCurrentItem()));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing the two arrays as lists requires the same permissions in the same order.
        assertEquals(Arrays.asList(SharedState.permissions),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void noDialogWithPermissionsGranted() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(SharedState.permissions);
        Robolectric.buildActivity(StartActivity.class).setup();
        // getLatestDialog returns null when no dialog has been created during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
