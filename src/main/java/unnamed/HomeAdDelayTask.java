package unnamed;

/**
 * Hides the home wait dialog and shows the interstitial; the theme screen opens after it closes.
 */
final class HomeAdDelayTask implements Runnable {
    final HomeFragment homeFragment;

    HomeAdDelayTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void run() {
        homeFragment.adDialog.dismiss();
        // The listener goes on before show() so closing the ad opens the theme screen.
        homeFragment.interstitialAd.setAdListener(new HomeAdClosedListener(this));
        homeFragment.interstitialAd.show();
    }
}
