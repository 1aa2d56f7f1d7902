// Stand-in for the ad SDK's full-screen ad (the SDK is not served here): every load succeeds with a
// blank ad, and showing it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Answers on the main thread after it returns, so a listener set right after still hears. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad: the stand-in's ad is blank, so there is nothing to show. */
    public void show() {
    }
}
