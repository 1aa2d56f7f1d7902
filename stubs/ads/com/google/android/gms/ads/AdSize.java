// Stand-in for the ad SDK's AdSize (the SDK is not served here): the one banner size the app uses.
package com.google.android.gms.ads;

public final class AdSize {
    /** A banner as wide as the screen, 50 dp high. */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
