package unnamed;

/**
 * Stand-in for the ad service's ad request; it carries nothing.
 */
public final class AdRequest {
}
