/*
 * View click handler whose onClick does nothing, so clicks on its view have no effect.
 */
package com.norvinix.marathi;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    private final TranActivity activity;
    NoOpClickListener(TranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
