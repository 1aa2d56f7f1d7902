// Part of the ad SDK stand-in (the SDK is not served here): the listener and load answer that
// AdView and InterstitialAd share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoader {
    private AdListener listener;

    /** Answers on the main thread after it returns, so a listener set right after still hears. */
    void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
