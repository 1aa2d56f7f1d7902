/*
 * Dialog button handler that wipes the current text everywhere it is kept: the input field,
 * WordStore's pending text and the chosen word pairs.
 */
package com.norvinix.marathi;

import android.content.DialogInterface;

class ClearTextClickListener implements DialogInterface.OnClickListener {
    private final TranActivity activity;
    ClearTextClickListener(TranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.inputText.setText("");
        WordStore.setPendingText("");
        activity.pairs.clear();
    }
}
