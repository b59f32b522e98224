/*
 * Replays a list of taps against the quiz app and prints how the app responds after each. Every
 * link goes through the WebViewClient first, as WebView would, and is loaded directly only when
 * the client left it alone. After each step the main looper is drained so posted dialogs and
 * toasts exist before report() compares the WebView's last loads, the latest dialog and the toast
 * list against what it printed before.
 */
package com.dortaria.webtoapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import com.dortaria.webtoapp.activity.MainActivity;
import com.dortaria.webtoapp.ui.WebPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

// The app's start, as README runs it (not part of the test run): Robolectric plays the host. It
// launches MainActivity, hands each link of -Dlinks (space-separated; a name alone is taken under
// file:///android_asset/) to the WebViewClient as a tap would; "yes" / "no" press the shown
// dialog's buttons, and "restart" opens the app again. Every page loaded, dialog and toast is
// printed; pages go to target/pages/.
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    WebView webView;
    Object lastData;
    String lastUrl;
    /**
     * Remembered so a dialog is printed once, and so yes/no press the last one printed.
     */
    Dialog lastDialog;
    int toasts;
    int pages;

    @Test
    public void run() throws Exception {
        start();
        report();
        // An unset property splits into one empty string, which the next line skips.
        for (String link : System.getProperty("links", "").trim().split("\\s+")) {
            if (link.isEmpty()) continue;
            System.out.println("> " + link);
            if (link.equals("restart")) {
                start();
            } else if (link.equals("yes") || link.equals("no")) {
                ((AlertDialog) lastDialog).getButton(link.equals("yes") ? DialogInterface.BUTTON_POSITIVE
                        : DialogInterface.BUTTON_NEGATIVE).performClick();
            } else {
                String url = link.contains(":") ? link : "file:///android_asset/" + link;
                Object data = shadowOf(webView).getLastLoadDataWithBaseURL();
                String loaded = shadowOf(webView).getLastLoadedUrl();
                boolean handled = webView.getWebViewClient().shouldOverrideUrlLoading(webView, url);
                // The shadow returns the same object until a new load, so == shows whether the
                // client loaded something itself; only when it neither claimed the link nor loaded
                // anything does the runner load the URL.
                if (!handled && data == shadowOf(webView).getLastLoadDataWithBaseURL()
                        && loaded == shadowOf(webView).getLastLoadedUrl()) webView.loadUrl(url);
            }
            shadowOf(Looper.getMainLooper()).idle();
            report();
        }
    }

    // A new MainActivity on the same saved preferences, as when the app is opened again.
    void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 is the WebPageFragment that onCreate commits.
        webView = ((WebPageFragment) activity.getSupportFragmentManager().getFragments().get(0)).webView;
        // Cleared so the first report after a restart prints the new activity's page.
        lastData = null;
        lastUrl = null;
    }

    void report() throws Exception {
        ShadowWebView shadow = shadowOf(webView);
        if (shadow.getLastLoadDataWithBaseURL() != lastData) {
            lastData = shadow.getLastLoadDataWithBaseURL();
            // Numbering runs on across restarts: page1.html, page2.html and so on.
            File file = new File("target/pages/page" + (++pages) + ".html");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), ((ShadowWebView.LoadDataWithBaseURL) lastData).data.getBytes("UTF-8"));
            System.out.println("  page (HTML): " + file);
        }
        if (shadow.getLastLoadedUrl() != lastUrl) {
            lastUrl = shadow.getLastLoadedUrl();
            System.out.println("  page: " + lastUrl);
        }
        if (webView.getVisibility() != android.view.View.VISIBLE) System.out.println("  page hidden: message shown instead");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog not yet printed and still showing is reported.
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            CharSequence title = shadowOf(dialog).getTitle();
            System.out.println("  dialog: " + (title == null || title.length() == 0 ? "" : title + ": ")
                    + (dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getMessage() : ""));
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The application's toast list survives restarts, so the counter picks up where it
        // stopped.
        for (; toasts < shown.size(); toasts++) {
            System.out.println("  toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }
}
