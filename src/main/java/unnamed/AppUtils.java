package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.File;

/**
 * Network check, store page and picture sharing.
 */
public final class AppUtils {
    /**
     * Starts the share chooser; the screen that shares sets it first.
     */
    public static Context context;

    public static boolean isNetworkAvailable(Context context) {
        // No active network gives null, which counts as offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens this package in the store app, or its web page where no store app answers.
     */
    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Reached only when no app handles market: links, such as on a device without the
            // store.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public static void share(String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The type is always PNG, whatever the file holds.
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        // Uses the static context, so share() throws if no screen has set it.
        context.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
