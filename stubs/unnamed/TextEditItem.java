package unnamed;

/**
 * Stand-in for the ad service's reward item.
 */
public final class TextEditItem {
}
