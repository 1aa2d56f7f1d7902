// Stand-in for the ad SDK's full-screen ad (the SDK is not served here): every load succeeds with a
// blank ad, and showing it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final AdLoader loader = new AdLoader();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loader.loadAd();
    }

    public void setAdListener(AdListener listener) {
        loader.setAdListener(listener);
    }

    /** Shows the loaded ad: the stand-in's ad is blank, so there is nothing to show. */
    public void show() {
    }
}
