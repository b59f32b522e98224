/*
 * Drives the book reader by tapping asset links and reading back the HTML the WebView was last
 * given, the preferences, the toasts and the dialogs. DETAILS.html opens a subject at a section.
 * NEXT, PREV and MODE then act on the open page. BOOKMARK.html in a new QuizRun reopens what an
 * earlier run saved.
 */
package com.dortaria.webtoapp.widget.passage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookReaderTest {
    @Test
    public void detailsOpensThePageWhereTheSectionStarts() {
        QuizRun run = new QuizRun();
        run.tap("DETAILS.html?s=MATHS&c=17&e=");
        // The section c is not the page number: MATHS section 17 opens page 20, while BIOLOGY
        // section 10 below opens page 31.
        assertTrue(run.page().contains("MATHS, page 20"));
        assertTrue(run.page().contains("href='NEXT.html'"));
        // The preference keeps the section as tapped, 17, not the page shown.
        assertEquals("17", run.prefs().getString("page", ""));
        run.tap("DETAILS.html?s=BIOLOGY&c=10&e=");
        assertTrue(run.page().contains("BIOLOGY, page 31"));
        // The client's page field holds the shown page, 31, not the section 10.
        assertEquals(31, run.client.page);
    }

    @Test
    public void nextAndPrevPageThroughTheSubject() {
        QuizRun run = new QuizRun();
        run.tap("DETAILS.html?s=MATHS&c=2&e=");
        run.tap("NEXT.html");
        assertTrue(run.page().contains("MATHS, page 3"));
        run.tap("PREV.html");
        run.tap("PREV.html");
        assertTrue(run.page().contains("MATHS, page 1"));
        // A third PREV from page 1 does not wrap. It gives an empty text paragraph and records
        // page 0 in the checker preference.
        run.tap("PREV.html");
        assertTrue(run.page().contains("<p class='text2-text'  style='color:var(--black-color)'></p>"));
        assertEquals("Page 0. End of Page!", run.prefs().getString("checker", ""));
    }

    @Test
    public void modeTogglesDark() {
        QuizRun run = new QuizRun();
        run.tap("DETAILS.html?s=MATHS&c=1&e=");
        run.tap("MODE.html");
        assertTrue(run.page().contains("background: var(--black-color);"));
        run.tap("MODE.html");
        assertTrue(run.page().contains("style='color:var(--black-color)'"));
    }

    @Test
    public void menuReturnsToTheSubjects() {
        QuizRun run = new QuizRun();
        run.tap("DETAILS.html?s=MATHS&c=1&e=");
        run.tap("MENU.html");
        QuizRun.press(QuizRun.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("file:///android_asset/SUBJECTS.html", run.url());
    }

    @Test
    public void bookmarkReopensTheLastSection() {
        QuizRun first = new QuizRun();
        first.tap("DETAILS.html?s=MATHS&c=3&e=");
        // The second activity reads the preferences the first one saved, so BOOKMARK.html reopens
        // section 3 of MATHS.
        QuizRun run = new QuizRun();
        run.tap("BOOKMARK.html");
        assertTrue(run.page().contains("MATHS, page 3"));
        assertEquals("Last Viewed Book page Loaded...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarkWithNothingSavedLoadsEnglish() {
        QuizRun run = new QuizRun();
        run.tap("BOOKMARK.html");
        assertTrue(run.page().contains("ENGLISH, page 1"));
        // Although the message says the page is random, the expected page with nothing saved is
        // always ENGLISH page 1.
        assertEquals("No Saved or Viewed Page found. Random Page loaded.", QuizRun.message(QuizRun.dialog()));
    }
}
