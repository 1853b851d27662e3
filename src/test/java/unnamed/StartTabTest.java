/*
 * Tests the Start tab of StartActivity and the theme grid screen. Before each test all of
 * SharedState.permissions are granted, so no permission dialog opens and ShadowDialog sees only
 * the dialogs these tests cause. startHome builds a new StartActivity and returns its HomeFragment
 * at fragment index 0. Ad steps are followed by clearing interstitialAd.loaded, which makes the
 * next screen open at once, or by idling two seconds while a wait dialog shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageThemeActivity;
import com.world.photo.frame.hanumanphotoeditor.ui.StartActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The Start tab's buttons and banner, and the theme screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTabTest {
    private Application app;

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        // Granting every permission keeps the permission dialog from showing, so it cannot be
        // taken for the wait dialog.
        shadowOf(app).grantPermissions(SharedState.permissions);
    }

    private HomeFragment startHome() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        return (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static void idle(int seconds) {
        // Moves the main looper's clock forward by whole seconds and runs the work that becomes
        // due, such as the two-second ad wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startShowsWaitDialogThenAdThenThemeScreen() {
        HomeFragment home = startHome();
        // The ad is kept from before the click, to check afterwards that it is replaced.
        InterstitialAd shownAd = home.interstitialAd;
        home.getView().findViewById(R.id.layStart).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The fragment's starts are read from the application's shadow; nothing may start while
        // the wait dialog shows.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        idle(2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ImageThemeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The closed ad is replaced by a new one, loading.
        assertTrue(home.interstitialAd != shownAd && home.interstitialAd.isLoaded());
    }

    @Test
    public void startWithoutAdOpensThemeScreenAtOnce() {
        HomeFragment home = startHome();
        home.interstitialAd.loaded = false;
        home.getView().findViewById(R.id.layStart).performClick();
        // With no ad loaded, no wait dialog is created at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(ImageThemeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOffersAppToChooser() {
        startHome().getView().findViewById(R.id.layShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser is titled "Share App" and wraps a text/plain send. Its text is a fixed
        // message that ends with this app's package name.
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Hey check out Photo Frame Editor app at: https://play.google.com/store/apps/details?id="
                + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensStoreOrWebPage() {
        HomeFragment home = startHome();
        home.getView().findViewById(R.id.layRate).performClick();
        // The first tap opens the store's market Uri. Without activity checking, Robolectric lets
        // this start go through.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(app).getNextStartedActivity().getData());

        // No store app: the web page opens instead.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName());
        // Only the web Uri gets a resolving activity. checkActivities(true) makes starts fail when
        // nothing resolves, so the market intent fails and the fragment opens the web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app).checkActivities(true);
        home.getView().findViewById(R.id.layRate).performClick();
        assertEquals(web, shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void bannerShowsOnlineAndHidesOffline() {
        assertEquals(View.VISIBLE, startHome().getView().findViewById(R.id.mAdView).getVisibility());
        // A null active network makes the device look offline, so a HomeFragment built after this
        // hides the banner.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, startHome().getView().findViewById(R.id.mAdView).getVisibility());
    }

    @Test
    public void themeTapOpensEditorWithAdOnEveryFourth() {
        ImageThemeActivity activity = Robolectric.buildActivity(ImageThemeActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // An unspecified measure and a 1000 by 5000 layout bind all 10 theme tiles.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 5000);
        assertEquals(10, grid.getAdapter().getItemCount());

        // Tapping position 1 stores 1 in SharedState.position and opens the editor at once.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, SharedState.position);
        assertEquals(ImageMakerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Position 4 stores 4 but goes through the wait dialog, and the editor starts only after
        // two seconds of looper time.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(4, SharedState.position);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        idle(2);
        assertEquals(ImageMakerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
