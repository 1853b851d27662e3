package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad request; it carries nothing.
 */
public final class AdRequest {

    /**
     * Stand-in for the ad service's request builder.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
