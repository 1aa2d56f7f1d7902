/*
 * Dialog button handler that shows the given text with the cursor at its end, saves WordStore's
 * pending text under a time-based id and clears the word pairs.
 */
package com.norvinix.marathi;

import android.content.DialogInterface;

import java.util.GregorianCalendar;

class SaveHistoryClickListener implements DialogInterface.OnClickListener {
    private final TranActivity activity;
    private final String text;

    SaveHistoryClickListener(TranActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int id1) {
        GregorianCalendar calender = new GregorianCalendar();
        // The id is the current time in milliseconds narrowed to int, keeping only the low 32
        // bits, then made positive with Math.abs.
        int id = Math.abs((int) calender.getTimeInMillis());
        activity.inputText.setText(text);
        activity.inputText.setSelection(activity.inputText.length());
        WordStore.saveText(WordStore.getPendingText(), id, activity);
        activity.pairs.clear();
    }
}
