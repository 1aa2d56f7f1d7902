package com.norvinix.marathi;

/**
 * Once the interstitial ad has loaded, onAdLoaded shows it, after the superclass handling.
 */
class AdRefreshListener extends com.google.android.gms.ads.AdListener {
    private final TranActivity activity;

    AdRefreshListener(TranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.interstitialAd.show();
    }
}
