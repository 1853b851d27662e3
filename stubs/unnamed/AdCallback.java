package unnamed;

/**
 * Stand-in for the ad service's base ad listener.
 */
public abstract class AdCallback {
    public void onAdClosed() {
    }
}
