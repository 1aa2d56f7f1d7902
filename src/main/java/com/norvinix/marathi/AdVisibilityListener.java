package com.norvinix.marathi;

import android.view.View;

/**
 * Ties the main layout's visibility to the ad callbacks: shown on a(), gone on a(int).
 */
class AdVisibilityListener extends com.google.android.gms.ads.a_2 {
    private final TranActivity activity;
    AdVisibilityListener(TranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
        activity.mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        // Gone rather than invisible, so the layout takes no space.
        activity.mainLayout.setVisibility(View.GONE);
    }
}
