package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial: loadAd makes it loaded at once, and show() of a
 * loaded ad tells its listener that the ad closed. No network.
 */
public final class InterstitialAd {
    /**
     * Whether an ad is ready to show.
     */
    public boolean loaded;
    private AdListener listener;

    /**
     * The context is not used.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The real interstitial reports its close only when the user dismisses the ad, not inside
     * show().
     */
    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
