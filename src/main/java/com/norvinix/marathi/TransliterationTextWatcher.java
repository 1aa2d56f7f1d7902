/*
 * Watches edits in the input field and passes words to the activity with the full text and cursor
 * position: after a one-character deletion that leaves a non-separator just before it,
 * replaceKnownWord is called, and when a separator is typed straight after a non-separator,
 * onWordTyped is called. Text that is blank after trimming is ignored, and any exception, such as
 * an index of -1 at the very start of the text, is logged and dropped.
 */
package com.norvinix.marathi;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class TransliterationTextWatcher implements TextWatcher {
    private final TranActivity activity;
    TransliterationTextWatcher(TranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int cursorPosition = activity.inputText.getSelectionStart();

        String s = sequence.toString();
        try {
            if (sequence.toString().trim().length() >= 1) {
                // The character checked is the one now just before the deleted spot.
                if (before == 1 && count == 0) {
                    // a character was deleted
                    if (!activity.separators.contains(s.charAt(start - 1))) {
                        activity.replaceKnownWord(s, cursorPosition);
                    }
                } else if (before <= count) {
                    // a separator typed right after a word ends that word
                    char currentChar = s.charAt(start);
                    if (activity.separators.contains(currentChar)) {

                        char prevChar = s.charAt(start - 1);
                        if (!activity.separators.contains(prevChar)) {
                            activity.onWordTyped(s, cursorPosition);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("onTextChanged()", "ERROR : " + ex);
        }

    }

}
