/*
 * Background task that sends one English word to the transliteration service and writes the result
 * into the input field. onPreExecute shows a loading view on the activity's menu item,
 * doInBackground fetches and parses the reply, lets the activity apply and save it, and returns
 * the new text. onPostExecute then hides the loading view and either sets that text with the
 * cursor at its end or shows a network error. The loading view is used only on API levels above
 * 10, where menu items support action views.
 */
package com.norvinix.marathi;

import android.os.AsyncTask;
import android.os.Build;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;

/**
 * Raw AsyncTask: params are String words, progress values are Integer arrays and the result is a
 * String, which the overrides below cast to.
 */
class TransliterationTask extends AsyncTask {
    private final TranActivity activity;

    TransliterationTask(TranActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the background thread. On any encoding or network error entityString stays null, the
     * parser returns null and applyTranslation is skipped. Returns the text that applyTranslation
     * made, or null.
     */
    protected String fetchSuggestions(String... params) {
        String englishWord = params[0];
        // An empty progress update; on the UI thread it shows the loading view again if it is not
        // already visible.
        publishProgress(new Integer[0]);
        String entityString = null;
        try {
            // The word is URL-encoded as UTF-8 so spaces and non-ASCII characters survive in the
            // query.
            // The service's address is the setting inputtools.url, this one by default.
            String url = System.getProperty("inputtools.url", "https://www.google.com/inputtools/request") + "?text=" + URLEncoder.encode(englishWord, "UTF-8") + "&ime=transliteration_en_mr&num=3";
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(url);

            // Execute the method.
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity entity = response.getEntity();
            entityString = EntityUtils.toString(entity);
            // One client per word, so its connection is closed here.
            httpclient.getConnectionManager().shutdown();
            System.out.println("*********RETURN" + entityString);

        } catch (UnsupportedEncodingException e) {
            // writing error to Log
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            // writing exception to log
            e.printStackTrace();
        } catch (IOException e) {
            // writing exception to log
            e.printStackTrace();
        }
        JSONArray returnResponse = ResponseParser.parseResponse(
                entityString, englishWord);
        String result = null;
        if (returnResponse != null) {
            result = activity.applyTranslation(returnResponse);
        }

        // saveTranslation is called even when the parser returned null, so it receives null after
        // any failed request.
        activity.saveTranslation(returnResponse);
        return result;

    }

    protected void showResult(String result) {

        // Action views on menu items exist from API level 11 on, so older versions get no loading
        // indicator.
        if (activity.sdkVersion > Build.VERSION_CODES.GINGERBREAD_MR1) {
            activity.hideMenuItem
                    .collapseActionView();
            activity.hideMenuItem.setVisible(false);
            activity.hideMenuItem.setActionView(null);
        }
        try {
            if (result != null) {
                // The cursor goes to the end of the returned text, so a result of length 12 puts
                // it after the twelfth character.
                int currentCursorPosition = result.length();
                activity.inputText
                        .setText(result);
                activity.inputText.setSelected(true);
                activity.inputText
                        .removeTextChangedListener(activity.textWatcher);
                activity.inputText
                        .setSelection(currentCursorPosition);
                // The watcher is added back here so later typing is still watched.
                activity.inputText
                        .addTextChangedListener(activity.textWatcher);

            } else {
                // A null result means the reply could not be turned into text, so the user is
                // shown a network error.
                activity.showNetworkError();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        // publishProgress is given an Integer[] itself, so the runtime array is Integer[] and this
        // cast holds.
        updateProgress((Integer[]) values);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The caller must pass a real String[], since an Object[] made by varargs would fail this
        // cast; only params[0] is read.
        return fetchSuggestions((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((String) result);
    }

    @Override
    protected void onPreExecute() {
        // Shows the loading layout as the menu item's expanded action view before the request
        // starts.
        if (activity.sdkVersion > Build.VERSION_CODES.GINGERBREAD_MR1) {
            activity.hideMenuItem.setActionView(R.layout.title_layout);
            activity.hideMenuItem.setVisible(true);
            activity.hideMenuItem.expandActionView();
        }
    }

    protected void updateProgress(Integer... percent) {
        if (activity.sdkVersion > Build.VERSION_CODES.GINGERBREAD_MR1) {
            // Only re-shows the loading view when it is hidden, so onPreExecute's setup is not
            // repeated.
            if (!activity.hideMenuItem.isVisible()) {
                activity.hideMenuItem.setActionView(R.layout.title_layout); // Loading
                activity.hideMenuItem.setVisible(true);
                activity.hideMenuItem.expandActionView();
            }
        }

    }
}
