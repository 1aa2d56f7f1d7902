/*
 * Dialog button handler that only cancels the dialog it was clicked in and changes nothing else.
 */
package com.norvinix.marathi;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    private final TranActivity activity;
    CancelClickListener(TranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
