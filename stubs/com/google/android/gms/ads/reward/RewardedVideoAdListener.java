package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ad service's rewarded-video listener.
 */
public interface RewardedVideoAdListener {
    void onLoaded();

    void onOpened();

    void onStarted();

    void onClosed();

    void onRewarded(RewardItem item);

    void onLeftApplication();

    void onFailedToLoad(int errorCode);

    void onCompleted();
}
