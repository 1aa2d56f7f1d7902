package com.norvinix.marathi;

import android.view.View;

/**
 * Ties the main layout's visibility to the ad callbacks: shown on onAdLoaded(), gone on
 * onAdFailedToLoad(int).
 */
class AdVisibilityListener extends com.google.android.gms.ads.AdListener {
    private final TranActivity activity;
    AdVisibilityListener(TranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Gone rather than invisible, so the layout takes no space.
        activity.mainLayout.setVisibility(View.GONE);
    }
}
