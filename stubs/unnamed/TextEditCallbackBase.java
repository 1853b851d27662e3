package unnamed;

/**
 * Stand-in for the ad service's rewarded-video listener.
 */
public interface TextEditCallbackBase {
    void onLoaded();

    void onOpened();

    void onStarted();

    void onClosed();

    void onRewarded(TextEditItem item);

    void onLeftApplication();

    void onFailedToLoad(int errorCode);

    void onCompleted();
}
