/*
 * Rewarded video listener that reacts to only two events: closing the video requests the next
 * rewarded ad, and finishing it opens the sticker tabs. Every other callback is empty, onRewarded
 * included, so opening the tabs depends on onCompleted and not on the reward item.
 */
package unnamed;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;

public final class RewardedVideoCallback implements RewardedVideoAdListener {
    private ImageMakerActivity activity;

    public RewardedVideoCallback(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded() {
    }

    @Override
    public final void onOpened() {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onClosed() {
        // The next ad is requested on every close, whether or not the video was watched to the
        // end.
        ImageMakerActivity.requestRewardedAd(activity);
    }

    @Override
    public final void onRewarded(RewardItem item) {
    }

    @Override
    public final void onLeftApplication() {
    }

    @Override
    public final void onFailedToLoad(int errorCode) {
    }

    @Override
    public final void onCompleted() {
        // Finishing the video opens the sticker tabs and clears rewardPending, so
        // ShowStickerTabsClickListener skips the video after this.
        activity.showPanel(activity.stickerTabLayout);
        SharedState.rewardPending = false;
    }
}
