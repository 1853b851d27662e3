package unnamed;

/**
 * Stand-in for the ad service's request builder.
 */
public final class AdRequestBuilder {
    public AdRequest build() {
        return new AdRequest();
    }
}
