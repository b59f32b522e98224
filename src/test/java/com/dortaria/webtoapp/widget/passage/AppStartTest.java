/*
 * Starts MainActivity through QuizRun and checks two things: its WebView first loads SUBJECTS.html
 * from the assets, and six taps on SUBJECTS_2.html leave an app_user_id in the preferences.
 */
package com.dortaria.webtoapp.widget.passage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void opensTheHomePage() {
        QuizRun run = new QuizRun();
        assertEquals("file:///android_asset/SUBJECTS.html", run.url());
    }

    @Test
    public void newUserGetsAnIdFromTheSixthLink() {
        QuizRun run = new QuizRun();
        for (int i = 0; i < 6; i++) run.tap("SUBJECTS_2.html");
        // With the empty default, the check fails when no id was stored.
        assertTrue(run.prefs().getString("app_user_id", "").startsWith("70"));
    }
}
