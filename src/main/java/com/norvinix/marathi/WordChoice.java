/*
 * Plain holder pairing a typed word with the suggestion picked for it; both fields are
 * package-visible and start as null.
 */
package com.norvinix.marathi;

public class WordChoice {
    String word;
    String suggestion;

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
