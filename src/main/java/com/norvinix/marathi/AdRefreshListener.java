package com.norvinix.marathi;

/**
 * Each a() callback also calls a() on the interstitial ad, after the superclass handling.
 */
class AdRefreshListener extends com.google.android.gms.ads.a_2 {
    private final TranActivity activity;

    AdRefreshListener(TranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
        activity.interstitialAd.a();
    }
}
