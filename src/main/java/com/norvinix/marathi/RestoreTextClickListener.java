/*
 * Dialog button handler that puts the given text back into the input field, moves the cursor to
 * its end and drops the chosen word pairs.
 */
package com.norvinix.marathi;

import android.content.DialogInterface;

class RestoreTextClickListener implements DialogInterface.OnClickListener {
    private final TranActivity activity;
    final String text;
    RestoreTextClickListener(TranActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.inputText.setText(text);
        activity.inputText.setSelection(activity.inputText.length());
        activity.pairs.clear();
    }
}
