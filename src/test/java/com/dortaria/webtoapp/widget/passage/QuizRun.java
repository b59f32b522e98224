/*
 * Holds one MainActivity per instance so tests can act on its WebView as a user would. tap() feeds
 * an asset link to the client and drains the main looper. page(), url(), prefs() and the static
 * dialog helpers then read back the result. Every instance builds a new activity, but all of them
 * use one preferences file, so state saved by one QuizRun is seen by the next within a test.
 */
package com.dortaria.webtoapp.widget.passage;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import com.dortaria.webtoapp.activity.MainActivity;
import com.dortaria.webtoapp.ui.WebPageFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

// Test helper: the app as MainActivity starts it, with its WebView's QuizWebViewClient.
class QuizRun {
    static final String BASE = "file:///android_asset/";
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final WebView webView = ((WebPageFragment) activity.getSupportFragmentManager().getFragments().get(0)).webView;
    /**
     * Tests read and overwrite this client's fields directly, such as page, deadline and
     * secondsLeft.
     */
    final QuizWebViewClient client = (QuizWebViewClient) shadowOf(webView).getWebViewClient();

    boolean tap(String link) {
        boolean handled = client.shouldOverrideUrlLoading(webView, BASE + link);
        // Work posted to the main thread runs only here, so asserts see its dialogs, toasts and
        // loads only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    String page() {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(webView).getLastLoadDataWithBaseURL();
        // Null until the client has called loadDataWithBaseURL at least once.
        return data == null ? null : data.data;
    }

    String url() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    // The message shown in place of the page, or null while the page shows.
    String emptyText() {
        android.view.ViewGroup frame = (android.view.ViewGroup) webView.getParent();
        // Expects a TextView as the second child of the WebView's parent.
        android.widget.TextView empty = (android.widget.TextView) frame.getChildAt(1);
        return empty.getVisibility() == android.view.View.VISIBLE ? empty.getText().toString() : null;
    }

    SharedPreferences prefs() {
        return activity.getSharedPreferences("iwaec_prefs", 0);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
