package unnamed;

/**
 * Hides the theme grid's wait dialog and shows the interstitial; the editor opens after it closes.
 */
final class AdShowDelayTask implements Runnable {
    final ThemeItemClickListener clickListener;

    AdShowDelayTask(ThemeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // The ad's own dialog goes first so it does not stay over the interstitial.
        clickListener.adapter.adDialog.dismiss();
        // The close listener goes on before show() so it is in place when the ad closes.
        clickListener.adapter.interstitialAd.setAdListener(new AdClosedListener(this));
        clickListener.adapter.interstitialAd.show();
    }
}
