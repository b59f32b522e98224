/*
 * Tests the quiz client's handling of links and load errors together with MainActivity's offline
 * rules, each through a fresh QuizRun whose preferences a test can seed. Period tests store
 * regtime and endtime in seconds around now(). They then tap asset or site links and read the
 * stored flags, the alert text, the latest dialog or toast, and the WebView's visibility.
 * offline() removes the active network, so later taps in that test see no connection.
 */
package com.dortaria.webtoapp.widget.passage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import java.util.Map;

import com.promo.PromoVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    static long now() {
        // Seconds, matching how MainActivity compares endtime and currtime.
        return System.currentTimeMillis() / 1000L;
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static QuizRun withPeriod(String promo, long regtime, long endtime) {
        QuizRun run = new QuizRun();
        // Seeds the user id, the promo flag and the period's start and end.
        run.prefs().edit().putString("app_user_id", "701234567").putString("promo_video", promo)
                .putLong("regtime", regtime).putLong("endtime", endtime).commit();
        return run;
    }

    @Test
    public void homeTellsTheOfflineTimeLeft() {
        // endtime is 5 days and 100 s ahead; whole days are reported, so the message says 5 days.
        QuizRun run = withPeriod("2", now() - 10, now() + 5 * 86400 + 100);
        run.prefs().edit().putString("checker", "Question 3.").commit();
        run.tap("SUBJECTS.html");
        // Reaching home empties the stored checker.
        assertEquals("", run.prefs().getString("checker", null));
        assertEquals("You have <b>5 days</b> to enjoy this app offline.", run.client.alertMessage);
        // 1830 s ahead gives 30 whole minutes, with the odd 30 s dropped.
        QuizRun minutes = withPeriod("1", now() - 10, now() + 1830);
        minutes.tap("SUBJECTS_2.html");
        assertEquals("You have <b>30 minutes</b> to enjoy this app offline.", minutes.client.alertMessage);
    }

    @Test
    public void blockedLinksOpenInAnotherApp() {
        QuizRun run = new QuizRun();
        // true means the WebView does not load the link; the tel: URI goes unchanged into the
        // started activity.
        assertTrue(run.client.shouldOverrideUrlLoading(run.webView, "tel:0800123"));
        assertEquals("tel:0800123", shadowOf(run.activity).getNextStartedActivity().getDataString());

        // checkActivities(true) makes starting an unresolvable intent throw, which ends in this
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        run.client.shouldOverrideUrlLoading(run.webView, "mailto:a@b.example");
        assertEquals("No app on this device can open this link.", ShadowToast.getTextOfLatestToast());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://shop.example/item")), browser);
        run.client.shouldOverrideUrlLoading(run.webView, "intent://shop.example/item");
        assertEquals("http://shop.example/item", shadowOf(run.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void mediaOpensInAPlayer() {
        QuizRun run = new QuizRun();
        // Media links go to a player by MIME type: .mp4 as video/mp4, .wav as audio/mp3.
        assertTrue(run.client.shouldOverrideUrlLoading(run.webView, "https://quizhost.example/a.mp4"));
        assertEquals("video/mp4", shadowOf(run.activity).getNextStartedActivity().getType());
        assertTrue(run.client.shouldOverrideUrlLoading(run.webView, "https://quizhost.example/a.wav"));
        assertEquals("audio/mp3", shadowOf(run.activity).getNextStartedActivity().getType());
    }

    @Test
    public void sitePagesAndOtherPagesReachTheActivity() {
        QuizRun run = new QuizRun();
        run.webView.setVisibility(View.GONE);
        // A site page returns false so the WebView loads it, shows the page again and stores
        // no_video "10".
        assertFalse(run.client.shouldOverrideUrlLoading(run.webView, "https://quizhost.example/index.php?FIRED=1"));
        assertEquals(View.VISIBLE, run.webView.getVisibility());
        assertEquals("10", run.prefs().getString("no_video", null));
        assertFalse(run.client.shouldOverrideUrlLoading(run.webView, "https://other.example/page"));
        assertFalse(PromoVideo.isEnabled());
        // The disabled promo switch is static, so it is reset for the tests that follow.
        PromoVideo.setEnabled(true);
    }

    @Test
    public void paidLinkGrantsTheDaysOnItsSecondVisit() {
        QuizRun run = new QuizRun();
        run.tap("MY_PAID.php?u=7&k=30&c=1");
        assertEquals("null", run.prefs().getString("promo_video", "null"));
        // The first visit stores nothing; the second grants k=30 days: endtime is now + 2,592,000
        // s within 2 s, the promo flag is "2", and a dialog is shown, then home.
        run.tap("MY_PAID.php?u=7&k=30&c=1");
        assertEquals("2", run.prefs().getString("promo_video", null));
        assertEquals(now() + 30 * 86400, run.prefs().getLong("endtime", 0), 2);
        assertEquals("Offline Mode Active!", shadowOf(QuizRun.dialog()).getTitle().toString());
        assertEquals("file:///android_asset/SUBJECTS.html", run.url());
        // A third visit during the period only toasts.
        run.tap("MY_PAID.php?u=7&k=30&c=1");
        assertEquals("This App is already Activated!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineLinksNeedTheRightState() {
        QuizRun run = new QuizRun();
        run.tap("OFFLINE2.php");
        // No promo video can play, so no flag is stored.
        assertEquals("No promo video is available now.", ShadowToast.getTextOfLatestToast());
        assertEquals("null", run.prefs().getString("promo_video", "null"));
        run.tap("OFFLINE.php");
        // Online, OFFLINE.php adds one to int_balance; offline it gives the Failed to Connect!
        // dialog.
        assertEquals(1, run.prefs().getInt("int_balance", 0));
        offline();
        run.tap("OFFLINE.php");
        assertEquals("Failed to Connect!", shadowOf(QuizRun.dialog()).getTitle().toString());
    }

    @Test
    public void clockSetBackDuringAPeriodIsAnError() {
        QuizRun run = withPeriod("2", now() - 10, now() + 86400);
        // A currtime an hour ahead of the clock during an active period is taken as a clock set
        // back.
        run.prefs().edit().putLong("currtime", now() + 3600).commit();
        for (int i = 0; i < 6; i++) run.tap("CHOOSE.html?sub=MATHS");
        assertEquals("Time Error!", shadowOf(QuizRun.dialog()).getTitle().toString());
    }

    @Test
    public void anEndedPeriodExpires() {
        QuizRun run = withPeriod("2", now() - 86400, now() - 10);
        // endtime is 10 s past: the flag is emptied and the expiry dialog shown.
        for (int i = 0; i < 6; i++) run.tap("SUBJECTS.html");
        assertEquals("", run.prefs().getString("promo_video", null));
        assertTrue(QuizRun.message(QuizRun.dialog()).startsWith("Offline Mode Expired"));
    }

    @Test
    public void offlineWithoutAPeriodIsRestricted() {
        QuizRun run = withPeriod("", 0, 0);
        offline();
        // No period and no network: six taps bring the NOTE dialog and add one to int_balance; two
        // more taps hide the page.
        for (int i = 0; i < 6; i++) run.tap("SUBJECTS.html");
        assertTrue(QuizRun.message(QuizRun.dialog()).startsWith("NOTE"));
        assertEquals(1, run.prefs().getInt("int_balance", 0));
        run.tap("SUBJECTS.html");
        run.tap("SUBJECTS.html");
        assertEquals(View.GONE, run.webView.getVisibility());

        // An active period keeps the page visible through the same taps.
        QuizRun active = withPeriod("2", now() - 10, now() + 86400);
        for (int i = 0; i < 8; i++) active.tap("SUBJECTS.html");
        assertEquals(View.VISIBLE, active.webView.getVisibility());
    }

    @Test
    public void loadErrorsShowTheErrorView() {
        QuizRun run = new QuizRun();
        // A failed subresource (isForMainFrame false) leaves the message view untouched.
        run.client.onReceivedError(run.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://quizhost.example/x.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "failed"; }
        });
        assertEquals(null, run.emptyText());
        // The older four-argument callback shows a load message, which says no internet instead
        // once offline.
        run.client.onReceivedError(run.webView, -2, "failed", "https://quizhost.example/x");
        assertEquals("The page could not be loaded.", run.emptyText());
        offline();
        run.client.onReceivedError(run.webView, -2, "failed", "https://quizhost.example/x");
        assertEquals("No internet connection. Connect and try again.", run.emptyText());
    }
}
