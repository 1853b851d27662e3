package unnamed;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

/**
 * Rewarded-ad listener; only the close and complete events are handled.
 */
public final class TextEditCallback implements RewardedVideoAdListener {
    private ImageMakerActivity activity;

    public TextEditCallback(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoStarted() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        // Load the next rewarded ad as soon as this one closes.
        ImageMakerActivity.requestRewardedAd(activity);
    }

    @Override
    public final void onRewarded(RewardItem item) {
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void onRewardedVideoCompleted() {
        // Finishing the video opens the sticker tabs and clears rewardGranted, so
        // ImageChooseClickListener skips the video after this.
        activity.showPanel(activity.stickerTabLayout);
        SharedState.rewardGranted = false;
    }
}
