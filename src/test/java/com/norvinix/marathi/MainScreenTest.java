package com.norvinix.marathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import saved.SavedItem;

/** The main screen's start and its menu (jobs 1, 6 to 12). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private TranActivity activity;

    @Before
    public void start() {
        WordStore.setPendingText("");
        activity = Robolectric.buildActivity(TranActivity.class).setup().get();
    }

    private void click(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the latest dialog's message and presses one of its buttons. */
    static void answerDialog(String message, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheEditorAndHidesTheLoadingItem() {
        assertNotNull(activity.findViewById(R.id.etUserText));
        assertNotNull(activity.findViewById(R.id.tv));
        assertNotNull(activity.findViewById(R.id.mainlayout));
        assertEquals(R.id.action_loading, activity.hideMenuItem.getItemId());
        assertFalse(activity.hideMenuItem.isVisible());
    }

    @Test
    public void clearEmptiesAllOnYesAndKeepsAllOnNo() {
        activity.inputText.setText("kahi");
        WordStore.setPendingText("pending");
        activity.pairs.add(new WordChoice());

        click(R.id.action_clear);
        answerDialog("Are you sure want to clear?", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("kahi", activity.inputText.getText().toString());
        assertEquals("pending", WordStore.getPendingText());
        assertEquals(1, activity.pairs.size());

        click(R.id.action_clear);
        answerDialog("Are you sure want to clear?", DialogInterface.BUTTON_POSITIVE);
        assertEquals("", activity.inputText.getText().toString());
        assertEquals("", WordStore.getPendingText());
        assertTrue(activity.pairs.isEmpty());
    }

    @Test
    public void menuOnAnEmptyEditorSaysWriteSomething() {
        click(R.id.action_save);
        assertEquals("Write something", ShadowToast.getTextOfLatestToast());
        assertTrue(SavedItem.getAll(activity).isEmpty());
    }

    @Test
    public void shareSendsTheTextThroughTheChooser() {
        activity.inputText.setText("kahi");
        click(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("kahi", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        activity.inputText.setText("kahi");
        click(R.id.action_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kahi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveStoresTheTextUnderItsShortName() {
        activity.inputText.setText("123456789");
        click(R.id.action_save);
        assertEquals("Text saved", ShadowToast.getTextOfLatestToast());
        activity.inputText.setText("12345678");
        click(R.id.action_save);

        ArrayList items = SavedItem.getAll(activity);
        assertEquals(2, items.size());
        assertEquals("1234567...", ((SavedItem) items.get(0)).getName());
        assertEquals("123456789", ((SavedItem) items.get(0)).getValue());
        assertEquals("12345678", ((SavedItem) items.get(1)).getName());
    }

    @Test
    public void openKeepsThePendingTextAndStartsTheList() {
        activity.inputText.setText("kahi");
        click(R.id.action_open);
        assertEquals("kahi", WordStore.getPendingText());
        assertEquals(SavedList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFirstMenuActionLoadsTheInterstitialOnce() {
        click(R.id.action_copy);
        assertNotNull(activity.interstitialAd);
        Object first = activity.interstitialAd;
        click(R.id.action_copy);
        assertSame(first, activity.interstitialAd);

        Intent back = new Intent().putExtra("back", "back");
        TranActivity returned = Robolectric.buildActivity(TranActivity.class, back).setup().get();
        shadowOf(returned).clickMenuItem(R.id.action_copy);
        assertNull(returned.interstitialAd);
    }

    @Test
    public void bannerContainerShowsOnLoadAndGoesOnFailure() {
        ActivityController<TranActivity> controller = Robolectric.buildActivity(TranActivity.class).create();
        TranActivity fresh = controller.get();
        fresh.mainLayout.setVisibility(View.GONE);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fresh.mainLayout.getVisibility());

        new AdVisibilityListener(fresh).onAdFailedToLoad(3);
        assertEquals(View.GONE, fresh.mainLayout.getVisibility());
    }
}
