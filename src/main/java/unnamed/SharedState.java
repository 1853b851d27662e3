package unnamed;

import android.Manifest;

/**
 * State the screens hand to each other through static fields.
 */
public final class SharedState {
    /**
     * Theme chosen on the theme screen.
     */
    public static int position;
    /**
     * While true, the sticker panel asks for the rewarded video first.
     */
    public static boolean rewardPending = true;
    /**
     * The photo being cut, then the saved picture.
     */
    public static String imagePath;
    /**
     * Storage and camera permissions, asked for as one group.
     */
    public static String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
}
