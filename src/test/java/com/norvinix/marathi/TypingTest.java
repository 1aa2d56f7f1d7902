package com.norvinix.marathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.sun.net.httpserver.HttpServer;

import inputtools.InputTools;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Typing words, with the transliteration stand-in on localhost (jobs 2 to 5). */
@RunWith(RobolectricTestRunner.class)
public class TypingTest {
    private HttpServer service;
    private TranActivity activity;
    private JSONArray namaste;

    @Before
    public void start() throws Exception {
        WordStore.setPendingText("");
        service = InputTools.start(0);
        System.setProperty("inputtools.url",
                "http://localhost:" + service.getAddress().getPort() + "/inputtools/request");
        activity = Robolectric.buildActivity(TranActivity.class).setup().get();
        namaste = new JSONArray(InputTools.transliterate("namaste", 3)).put("namaste");
    }

    @After
    public void stop() {
        service.stop(0);
    }

    private String text() {
        return activity.inputText.getText().toString();
    }

    @Test
    public void aTypedWordBecomesItsFirstCandidateAndIsStored() throws Exception {
        Keyboard.type(activity, "namaste");
        Keyboard.press(activity, ' ');
        assertTrue(activity.hideMenuItem.isVisible());
        assertNotNull(activity.hideMenuItem.getActionView());
        Keyboard.settle(activity);
        assertFalse(activity.hideMenuItem.isVisible());

        assertEquals(namaste.getString(0) + " ", text());
        assertEquals(namaste.toString(), WordStore.loadWordPairs("namaste", activity).toString());

        Keyboard.type(activity, " ");
        assertEquals(namaste.getString(0) + "  ", text());
        assertEquals(1, activity.pairs.size());
    }

    @Test
    public void aStoredWordIsReplacedWithoutTheService() throws Exception {
        Keyboard.type(activity, "namaste ");
        service.stop(0);
        Keyboard.type(activity, "namaste,");
        assertEquals(namaste.getString(0) + " " + namaste.getString(0) + ",", text());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noConnectionAndNoServiceAreToldApart() throws Exception {
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Keyboard.type(activity, "namaste ");
        assertEquals("Please enable internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals("namaste ", text());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        service.stop(0);
        Keyboard.type(activity, "kahi ");
        assertEquals("Something went wrong, check your internet connection",
                ShadowToast.getTextOfLatestToast());
        assertEquals("namaste kahi ", text());
    }

    @Test
    public void deletingIntoAWordOffersItsCandidatesInAPopupMenu() throws Exception {
        Keyboard.type(activity, "namaste ");
        Keyboard.deleteOne(activity);
        assertEquals("namaste", text());

        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(namaste.length(), popup.getMenu().size());
        MenuItem second = popup.getMenu().getItem(1);
        assertEquals(namaste.getString(1), second.getTitle().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(second);
        assertEquals(namaste.getString(1) + " ", text());
        assertEquals(namaste.getString(1), activity.pairs.get(0).getSuggestion());
    }

    @Test
    public void onApiTenTheCandidatesComeAsAList() throws Exception {
        Keyboard.type(activity, "namaste ");
        activity.sdkVersion = 10;
        Keyboard.deleteOne(activity);
        assertEquals("namaste", text());

        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.list);
        assertEquals(namaste.length(), list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(namaste.getString(2) + " ", text());
    }
}
