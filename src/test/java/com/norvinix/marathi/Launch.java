package com.norvinix.marathi;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import inputtools.InputTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric from the manifest's launcher intent, with the transliteration
 * stand-in on localhost, types -Dtype key by key and prints the editor's text and the last toast.
 * Run: mvn -q test -Dtest=Launch -Dtype="namaste mitra "
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        HttpServer service = InputTools.start(0);
        System.setProperty("inputtools.url",
                "http://localhost:" + service.getAddress().getPort() + "/inputtools/request");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norvinix.marathi");
        Class<? extends Activity> main =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        TranActivity activity = (TranActivity) Robolectric.buildActivity(main, launcher).setup().get();

        Keyboard.type(activity, System.getProperty("type", ""));

        System.out.println("Editor: " + activity.inputText.getText());
        System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        service.stop(0);
    }
}
