/*
 * Handles a tap on a suggestion in the popup list: it records the typed word with the picked
 * suggestion in the activity's pairs, replaces the word in the text with the suggestion plus a
 * space, puts the cursor just after it and closes the popup. It reads matchIndex, wordStart,
 * cursorPos and textBuffer from the activity, so these must describe the word being replaced when
 * the tap arrives.
 */
package com.norvinix.marathi;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.util.ArrayList;

class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    private final TranActivity activity;
    private final ArrayList suggestions;
    private final String word;
    private final PopupWindow window;
    SuggestionItemClickListener(TranActivity activity, ArrayList suggestions,
                                String word, PopupWindow window) {
        this.activity = activity;
        this.suggestions = suggestions;
        this.word = word;
        this.window = window;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        String wordTyped = suggestions.get(position).toString() + " ";
        WordChoice choice = new WordChoice();
        choice.setWord(word);
        choice.setSuggestion(suggestions.get(position)
                .toString());

        // set, not add, so matchIndex must already be a valid index into pairs or an
        // IndexOutOfBoundsException is thrown.
        activity.pairs.set(activity.matchIndex, choice);

        activity.inputText.setText(activity.textBuffer.replace(
                activity.wordStart, activity.cursorPos, wordTyped)
                .toString());
        activity.inputText.setSelected(true);
        // Example: cursorPos 8, word "ram" (3) and suggestion "abcd" giving "abcd " (5) put the
        // cursor at 8 - 3 + 5 = 10, just after the inserted space.
        activity.inputText.setSelection(activity.cursorPos
                - word.length()
                + wordTyped.length());
        window.dismiss();
    }
}
