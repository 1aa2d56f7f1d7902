// Stand-in for the ad SDK's banner view (the SDK is not served here): a blank view of the banner's
// size whose every load succeeds.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    private final AdLoader loader = new AdLoader();

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (size.heightDp * density)));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loader.loadAd();
    }

    public void setAdListener(AdListener listener) {
        loader.setAdListener(listener);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
