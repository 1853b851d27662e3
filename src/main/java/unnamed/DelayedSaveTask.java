package unnamed;

/**
 * Hides the loading dialog and shows the interstitial; the save screen opens after it closes.
 */
final class DelayedSaveTask implements Runnable {
    final SaveDialogClickListener parent;

    DelayedSaveTask(SaveDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.activity.loadingDialog.dismiss();
        parent.activity.interstitialAd.setAdListener(new SaveAdCallback(this));
        parent.activity.interstitialAd.show();
    }
}
