/*
 * Runs objective papers end to end. start() picks a subject with CHOOSE.html and opens a paper
 * with QUESTIONS2.html, where year is an index (2 shows 2009, 13 shows 2020). Mode 2 shows "(Exam
 * Mode)" and mode 3 shows the answers. Letter links such as B1.html choose an option for the shown
 * question, NEXT2 and PREV2 move between questions, and SUBMIT, PASSWORD_2 and REVIEW lead to the
 * result and through it. Tests read and set the client's fields and rely on preferences that a
 * later QuizRun sees.
 */
package com.dortaria.webtoapp.widget.passage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ObjectiveExamTest {
    /**
     * This is the inline style of the chosen option, so when it is absent no choice is
     * highlighted.
     */
    static final String GREEN = "background:var(--green-bg-color)";

    /**
     * Every paper starts here. With an empty pass the result shows at once, without "Password
     * Needed".
     */
    static QuizRun start(String subject, int year, int mode, String pass) {
        QuizRun run = new QuizRun();
        run.tap("CHOOSE.html?sub=" + subject);
        run.tap("QUESTIONS2.html?year=" + year + "&type=2&mode=" + mode + "&pass=" + pass);
        return run;
    }

    @Test
    public void chooseShowsTheSubjectsYearForm() {
        QuizRun run = new QuizRun();
        run.tap("CHOOSE.html?sub=ANIMAL");
        assertTrue(run.page().contains("<h3 class='title-cont-foem29'>ANIMAL</h3>"));
        assertTrue(run.page().contains("<option value='10'>2017</option>"));
        // ANIMAL's year list reaches 2017 but not 2020, while MATHS offers 2020, so each subject
        // has its own range of years.
        assertFalse(run.page().contains("<option value='13'>2020</option>"));
        run.tap("CHOOSE.html?sub=MATHS");
        assertTrue(run.page().contains("<option value='13'>2020</option>"));
    }

    @Test
    public void startShowsQuestionOneOfThatSubjectAndYear() {
        QuizRun run = start("BIOLOGY", 2, 2, "secret");
        String page = run.page();
        assertTrue(page.contains("BIOLOGY 2009 (bio_book_09), question 1: What is 2+3?"));
        // Question counts depend on subject and year: BIOLOGY 2009 has 60 questions and MATHS 2020
        // has 50.
        assertTrue(page.contains("QUESTION 1 of 60"));
        assertTrue(page.contains("<b>B:</b> 5"));
        assertTrue(page.contains("BIOLOGY 2009 -  (Exam Mode)"));
        assertEquals("Password: secret", ShadowToast.getTextOfLatestToast());
        // The year is saved as the index 2, not as 2009.
        assertEquals(2, run.prefs().getInt("year", 0));

        QuizRun other = start("MATHS", 13, 3, "");
        assertTrue(other.page().contains("MATHS 2020 (math_book_20), question 1"));
        assertTrue(other.page().contains("QUESTION 1 of 50"));
    }

    @Test
    public void answerRecordsTheChoiceAndHighlightsIt() {
        QuizRun run = start("BIOLOGY", 2, 2, "");
        run.tap("B1.html");
        assertTrue(run.client.answerRecord.startsWith("-1YS2-2NO0"));
        assertTrue(run.page().contains(GREEN + ";color:white;border-radius: 8px;'><b>B:</b>"));
        run.tap("A1.html");
        // The record holds question 1's entry, then question 2's. Choosing A after B rewrites
        // question 1's entry in place and leaves question 2's unchanged.
        assertTrue(run.client.answerRecord.startsWith("-1NO1-2NO0"));
        assertTrue(run.page().contains(GREEN + ";color:white;border-radius: 8px;'><b>A:</b>"));
    }

    @Test
    public void answerModeToastsOnAChoice() {
        QuizRun run = start("BIOLOGY", 2, 3, "");
        run.tap("C1.html");
        assertEquals("You can see the answers already. Why still choosing them?", ShadowToast.getTextOfLatestToast());
        // In mode 3 a choice is refused with a toast, and the page marks B as the answer to
        // BIOLOGY 2009 question 1.
        assertTrue(run.page().contains("<b>Answer:</b> <b style='color:rgb(255,128,64);'>B</b>"));
    }

    @Test
    public void nextAndPrevShowEachQuestionWithItsOwnChoice() {
        QuizRun run = start("BIOLOGY", 2, 2, "");
        run.tap("B1.html");
        run.tap("NEXT2.html");
        assertTrue(run.page().contains("QUESTION 2 of 60"));
        assertTrue(run.page().contains("question 2: What is 3+4?"));
        // The choice made on question 1 does not carry over to question 2.
        assertFalse(run.page().contains(GREEN));
        run.tap("PREV2.html");
        assertTrue(run.page().contains("question 1: What is 2+3?"));
        assertTrue(run.page().contains(GREEN + ";color:white;border-radius: 8px;'><b>B:</b>"));
        // PREV2 on question 1 wraps to the last question, 60, and shows the End of the Road
        // dialog. NEXT2 on 60 wraps back to question 1.
        run.tap("PREV2.html");
        assertTrue(run.page().contains("QUESTION 60 of 60"));
        assertTrue(run.page().contains("Question 60"));
        assertEquals("End of the Road. Only 1 - 60 Questions!", QuizRun.message(QuizRun.dialog()));
        run.tap("NEXT2.html");
        assertTrue(run.page().contains("QUESTION 1 of 60"));
    }

    @Test
    public void submitShowsTheScoreScaledToTheQuestionCount() {
        QuizRun run = start("MATHS", 2, 2, "");
        run.tap("B1.html");
        run.tap("NEXT2.html");
        run.tap("A1.html");
        run.tap("SUBMIT.html");
        AlertDialog ask = QuizRun.dialog();
        assertEquals("Submit Exam? ", QuizRun.message(ask));
        QuizRun.press(ask, DialogInterface.BUTTON_POSITIVE);
        // MATHS year 2 has 50 questions. B on question 1 is right, and A on question 2 and the 48
        // unanswered questions all count as wrong, which gives 1 right and 49 wrong.
        assertTrue(run.page().contains("You got 1 question(s) RIGHT"));
        assertTrue(run.page().contains("You got 49 question(s) WRONG"));
        // Bar widths are shares of the question count: 1/50 is 2% and 49/50 is 98%.
        assertTrue(run.page().contains("max-width:2%"));
        assertTrue(run.page().contains("max-width:98%"));
        // one right of 80, then of 60
        for (String[] paper : new String[][] {{"ENGLISH", "8", "1%", "99%"}, {"BIOLOGY", "2", "2%", "98%"}}) {
            run = start(paper[0], Integer.parseInt(paper[1]), 2, "");
            run.tap("B1.html");
            run.tap("SUBMIT.html");
            QuizRun.press(QuizRun.dialog(), DialogInterface.BUTTON_POSITIVE);
            // Widths are rounded to whole percents. With 80 questions, 1.25% shows as 1% and
            // 98.75% as 99%. With 60 questions, 1.67% shows as 2% and 98.33% as 98%.
            assertTrue(run.page().contains("max-width:" + paper[2]));
            assertTrue(run.page().contains("max-width:" + paper[3]));
        }
    }

    @Test
    public void aSecondExamDoesNotKeepTheFirstScore() {
        QuizRun run = start("BIOLOGY", 2, 2, "");
        run.tap("B1.html");
        run.tap("SUBMIT.html");
        QuizRun.press(QuizRun.dialog(), DialogInterface.BUTTON_POSITIVE);
        run.tap("CHOOSE.html?sub=MATHS");
        run.tap("QUESTIONS2.html?year=2&type=2&mode=2&pass=");
        run.tap("SUBMIT.html");
        QuizRun.press(QuizRun.dialog(), DialogInterface.BUTTON_POSITIVE);
        // The second paper opens in the same activity without a new start(), so zero right proves
        // the first paper's answer was cleared.
        assertTrue(run.page().contains("You got 0 question(s) RIGHT"));
        assertTrue(run.page().contains("You got 50 question(s) WRONG"));
    }

    @Test
    public void passwordMustMatchBeforeTheResult() {
        QuizRun run = start("BIOLOGY", 2, 2, "Key1");
        run.tap("B1.html");
        run.tap("SUBMIT.html");
        QuizRun.press(QuizRun.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(run.page().contains("Password Needed"));
        run.tap("PASSWORD_2.html?password=wrong");
        assertTrue(run.page().contains("Invalid Password. Try Again!"));
        // The password was set as "Key1", so accepting "key1" shows that the comparison ignores
        // case.
        run.tap("PASSWORD_2.html?password=key1");
        assertTrue(run.page().contains("You got 1 question(s) RIGHT"));
    }

    @Test
    public void reviewMarksEachAnswerRightOrWrong() {
        QuizRun run = start("BIOLOGY", 2, 2, "");
        run.tap("B1.html");
        run.tap("NEXT2.html");
        run.tap("A1.html");
        run.tap("REVIEW.html");
        assertTrue(run.page().contains("(Correction Mode)"));
        // Review opens on the question last shown, question 2, where A was wrong. PREV2 then
        // reaches question 1, where B was right.
        assertTrue(run.page().contains("You selected <font color='green'>A</font> <i style='color:red'> (Wrong)</i>"));
        run.tap("PREV2.html");
        assertTrue(run.page().contains("You selected <font color='green'>B</font> <i style='color:green'> (Right)</i>"));
    }

    @Test
    public void timeUpOffersMoreTimeOrTheResult() {
        QuizRun run = start("BIOLOGY", 2, 2, "");
        // With the deadline in the past, the next navigation tap brings up the time-up dialog.
        run.client.deadline = System.currentTimeMillis() - 1000;
        run.tap("NEXT2.html");
        AlertDialog timeUp = QuizRun.dialog();
        assertEquals("Time Up! Do you need more time?", QuizRun.message(timeUp));
        QuizRun.press(timeUp, DialogInterface.BUTTON_POSITIVE);
        // Taking more time restarts the clock above 1790 seconds, and the interrupted NEXT2 still
        // lands on question 2.
        assertTrue(run.client.secondsLeft > 1790);
        assertTrue(run.page().contains("QUESTION 2 of 60"));

        run.client.deadline = System.currentTimeMillis() - 1000;
        run.tap("NEXT2.html");
        QuizRun.press(QuizRun.dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(run.page().contains("Your Result"));
    }

    @Test
    public void bookmarkResumesTheLastExamWithItsAnswers() {
        QuizRun first = start("BIOLOGY", 2, 2, "secret");
        first.tap("B1.html");
        // The new activity sees the preferences the first one saved, including the answer B and
        // the password "secret".
        QuizRun run = new QuizRun();
        run.tap("BOOKMARK_2.html");
        assertTrue(run.page().contains("BIOLOGY 2009 (bio_book_09), question 1"));
        assertTrue(run.page().contains(GREEN + ";color:white;border-radius: 8px;'><b>B:</b>"));
        assertEquals("Last Viewed Exam Loaded...", ShadowToast.getTextOfLatestToast());
        // Resuming opens no dialog, and the saved password still guards the result.
        assertFalse(QuizRun.dialog() != null && QuizRun.dialog().isShowing());
        run.tap("SUBMIT.html");
        QuizRun.press(QuizRun.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(run.page().contains("Password Needed"));
    }

    @Test
    public void bookmarkWithNothingSavedGoesToTheSubjects() {
        QuizRun run = new QuizRun();
        run.tap("BOOKMARK_2.html");
        assertEquals("file:///android_asset/SUBJECTS_2.html", run.url());
        assertEquals("No Saved or Viewed Page found.", QuizRun.message(QuizRun.dialog()));
        // After the empty bookmark, a second tap in the same run is expected to open a BIOLOGY
        // 2009 theory paper at step 1.
        run.tap("BOOKMARK_2.html");
        assertTrue(run.page().contains("BIOLOGY 2009 theory, step 1"));
    }

    @Test
    public void menuCancelsTheExam() {
        QuizRun run = start("BIOLOGY", 2, 2, "");
        run.tap("MENU2.html");
        AlertDialog ask = QuizRun.dialog();
        assertEquals("Exit to Main Menu? Your current Exam will be CANCELLED.", QuizRun.message(ask));
        // Confirming cancels the exam and loads the exam-side subjects page, SUBJECTS_2.html.
        QuizRun.press(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals("file:///android_asset/SUBJECTS_2.html", run.url());
    }
}
