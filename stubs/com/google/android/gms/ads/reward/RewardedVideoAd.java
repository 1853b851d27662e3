package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad service's rewarded video: loadAd makes it loaded at once, and show() of a
 * loaded video tells its listener that it opened, started, completed, rewarded and closed.
 * No network.
 */
public final class RewardedVideoAd {
    private boolean loaded;
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onLoaded();
        }
    }

    /**
     * The real video fires these callbacks over time as it plays, not all inside show().
     */
    public void show() {
        if (loaded) {
            loaded = false;
            listener.onOpened();
            listener.onStarted();
            listener.onCompleted();
            listener.onRewarded(new RewardItem());
            listener.onClosed();
        }
    }
}
