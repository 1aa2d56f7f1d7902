/*
 * Popup-menu version of the suggestion tap: the item's title becomes the suggestion, is paired
 * with the typed word in the activity's pairs, replaces that word in the text followed by a space,
 * and the cursor moves after it before the menu closes.
 */
package com.norvinix.marathi;

import android.view.MenuItem;
import android.widget.PopupMenu;

class SuggestionMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    private final TranActivity activity;
    private final String word;
    private final PopupMenu menu;
    SuggestionMenuClickListener(TranActivity activity, String word,
                                PopupMenu menu) {
        this.activity = activity;
        this.word = word;
        this.menu = menu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String wordTyped = item.getTitle().toString() + " ";
        WordChoice choice = new WordChoice();
        choice.setWord(word);
        choice.setSuggestion(item.getTitle().toString());

        // matchIndex must already be a valid index into pairs, since set replaces an existing
        // entry.
        activity.pairs.set(activity.matchIndex, choice);

        activity.inputText.setText(activity.textBuffer.replace(
                activity.wordStart, activity.cursorPos, wordTyped)
                .toString());
        activity.inputText.setSelected(true);
        activity.inputText.setSelection(activity.cursorPos
                - word.length()
                + wordTyped.length());

        menu.dismiss();
        // Returning true reports the click as handled.
        return true;
    }
}
