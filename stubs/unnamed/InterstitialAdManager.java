package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial: loadAd makes it loaded at once, and show() of a
 * loaded ad tells its callback that the ad closed. No network.
 */
public final class InterstitialAdManager {
    /**
     * Load state, as the real interstitial keeps it in a delegate.
     */
    public final Delegate delegate = new Delegate();
    private AdCallback callback;

    /**
     * The context is not used.
     */
    public InterstitialAdManager(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        delegate.loaded = true;
    }

    public void setAdCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void show() {
        if (delegate.loaded) {
            delegate.loaded = false;
            if (callback != null) {
                callback.onAdClosed();
            }
        }
    }

    /**
     * Whether an ad is ready to show.
     */
    public static final class Delegate {
        public boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }
    }
}
