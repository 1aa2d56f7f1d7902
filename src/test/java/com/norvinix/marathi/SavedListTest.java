package com.norvinix.marathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import saved.SavedItem;

/** The saved texts screen (jobs 12 to 16). */
@RunWith(RobolectricTestRunner.class)
public class SavedListTest {
    @Before
    public void start() {
        WordStore.setPendingText("");
    }

    private SavedList listWith(String... texts) {
        for (int i = 0; i < texts.length; i++) {
            WordStore.saveText(texts[i], i + 1, RuntimeEnvironment.getApplication());
        }
        return Robolectric.buildActivity(SavedList.class).setup().get();
    }

    private View row(SavedList list, int position) {
        ListAdapter adapter = list.itemListView.getAdapter();
        return adapter.getView(position, null, list.itemListView);
    }

    private String name(View row) {
        return ((TextView) row.findViewById(R.id.itemname)).getText().toString();
    }

    @Test
    public void listShowsEachSavedTextByName() {
        Robolectric.buildActivity(SavedList.class).setup();
        assertEquals("No item to display", ShadowToast.getTextOfLatestToast());

        SavedList list = listWith("first saved text", "second");
        assertEquals(2, list.itemListView.getAdapter().getCount());
        assertEquals("first s...", name(row(list, 0)));
        assertEquals("second", name(row(list, 1)));
    }

    @Test
    public void tappingARowOpensTheMainScreenWithItsText() {
        SavedList list = listWith("chosen");
        row(list, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("chosen", open.getStringExtra("Maintext"));

        TranActivity main = Robolectric.buildActivity(TranActivity.class, open).setup().get();
        assertEquals("chosen", main.inputText.getText().toString());
    }

    @Test
    public void aPendingTextIsSavedOnYesAndNotOnNo() {
        SavedList list = listWith("chosen");
        row(list, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();

        WordStore.setPendingText("pending");
        TranActivity main = Robolectric.buildActivity(TranActivity.class, new Intent(open)).setup().get();
        MainScreenTest.answerDialog("Do you want to save this text?", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("chosen", main.inputText.getText().toString());
        assertEquals(1, SavedItem.getAll(main).size());

        ActivityController<TranActivity> controller = Robolectric.buildActivity(TranActivity.class, new Intent(open)).setup();
        main = controller.get();
        MainScreenTest.answerDialog("Do you want to save this text?", DialogInterface.BUTTON_POSITIVE);
        assertEquals("chosen", main.inputText.getText().toString());
        ArrayList items = SavedItem.getAll(main);
        assertEquals(2, items.size());
        assertEquals("pending", ((SavedItem) items.get(1)).getValue());

        // Leaving (to share, say) and coming back keeps the edited text and asks nothing again.
        main.inputText.setText("chosen, edited");
        controller.pause().stop().restart().start().resume();
        assertEquals("chosen, edited", main.inputText.getText().toString());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void removeDeletesThatRowOnYesAndKeepsItOnNo() {
        SavedList list = listWith("first", "second");
        row(list, 0).findViewById(R.id.removeicon).performClick();
        MainScreenTest.answerDialog("Are you sure want to delete?", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, SavedItem.getAll(list).size());

        row(list, 0).findViewById(R.id.removeicon).performClick();
        MainScreenTest.answerDialog("Are you sure want to delete?", DialogInterface.BUTTON_POSITIVE);
        assertEquals("first removed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.itemListView.getAdapter().getCount());
        assertEquals("second", name(row(list, 0)));
    }

    @Test
    public void backAndUpReturnToTheMainScreen() {
        SavedList list = listWith();
        list.onBackPressed();
        Intent back = shadowOf(list).getNextStartedActivity();
        assertEquals(TranActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("back", back.getStringExtra("back"));
        assertTrue(list.isFinishing());

        list = listWith();
        shadowOf(list).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(list).getNextStartedActivity();
        assertEquals(TranActivity.class.getName(), up.getComponent().getClassName());
    }

    @Test
    public void bannerContainerShowsOnLoadAndGoesOnFailure() {
        ActivityController<SavedList> controller = Robolectric.buildActivity(SavedList.class).create();
        SavedList list = controller.get();
        list.listLayout.setVisibility(View.GONE);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.listLayout.getVisibility());

        new SavedListAdListener(list).onAdFailedToLoad(3);
        assertEquals(View.GONE, list.listLayout.getVisibility());
    }
}
