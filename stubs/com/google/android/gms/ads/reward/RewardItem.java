package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ad service's reward item.
 */
public final class RewardItem {
}
