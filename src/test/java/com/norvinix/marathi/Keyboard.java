package com.norvinix.marathi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/** Types into the editor as the on-screen keyboard does, letting the app answer each key. */
final class Keyboard {
    private Keyboard() {
    }

    static void type(TranActivity activity, String text) throws InterruptedException {
        for (char key : text.toCharArray()) {
            press(activity, key);
            settle(activity);
        }
    }

    /** One key, without waiting for the app's answer. */
    static void press(TranActivity activity, char key) {
        connection(activity).commitText(String.valueOf(key), 1);
    }

    static void deleteOne(TranActivity activity) throws InterruptedException {
        connection(activity).deleteSurroundingText(1, 0);
        settle(activity);
    }

    private static InputConnection connection(TranActivity activity) {
        return activity.inputText.onCreateInputConnection(new EditorInfo());
    }

    /** Runs the main thread's work, and waits while the loading indicator shows a request. */
    static void settle(TranActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int wait = 0; wait < 1000 && activity.hideMenuItem.isVisible(); wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
