/*
 * Runs theory papers, which open with type=3 after CHOOSE.html, and the passages of an objective
 * paper. Theory steps move with NEXT4 and PREV4. SUBMIT4 leads to the same password, result and
 * REVIEW pages as objective papers, and theory papers share the time-up and menu dialogs. Mode 3
 * shows each step's answer and mode 2 hides it.
 */
package com.dortaria.webtoapp.widget.passage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TheoryExamTest {
    static QuizRun start(String subject, int year, int mode, String pass) {
        QuizRun run = new QuizRun();
        run.tap("CHOOSE.html?sub=" + subject);
        run.tap("QUESTIONS2.html?year=" + year + "&type=3&mode=" + mode + "&pass=" + pass);
        return run;
    }

    @Test
    public void startShowsTheFirstTheoryPage() {
        QuizRun run = start("MATHS", 2, 3, "");
        assertTrue(run.page().contains("MATHS 2009 theory, step 1 (t_maths_09_1)"));
        assertTrue(run.page().contains("Answer for MATHS 2009, step 1"));
        assertTrue(run.page().contains("href='NEXT4.html'"));

        QuizRun exam = start("PHYSICS", 3, 2, "");
        assertTrue(exam.page().contains("PHYSICS 2010 theory, step 1"));
        // PHYSICS year 3 shows 2010, and in mode 2 no answer is printed.
        assertFalse(exam.page().contains("Answer for"));
    }

    @Test
    public void englishStepOneShowsTheMarkingNote() {
        QuizRun run = start("ENGLISH", 2, 3, "");
        assertTrue(run.page().contains("Marks will be awarded for"));
        assertEquals("Please Note!", org.robolectric.Shadows.shadowOf(QuizRun.dialog()).getTitle().toString());
    }

    @Test
    public void nextAndPrevWrapWithTheEndOfTheRoad() {
        QuizRun run = start("MATHS", 2, 3, "");
        run.tap("NEXT4.html");
        assertTrue(run.page().contains("step 2 (t_maths_09_2)"));
        run.tap("PREV4.html");
        // Unlike PREV2 on question 1, PREV4 on step 1 does not wrap. The page stays on step 1 and
        // the End of the Road dialog appears.
        run.tap("PREV4.html");
        assertTrue(run.page().contains("step 1 (t_maths_09_1)"));
        assertTrue(QuizRun.message(QuizRun.dialog()).startsWith("End of the Road"));
        // Five NEXT4 taps from step 1 come back to step 1, so this paper has five steps and the
        // last one wraps forward.
        for (int i = 0; i < 5; i++) run.tap("NEXT4.html");
        assertTrue(run.page().contains("step 1 (t_maths_09_1)"));
    }

    @Test
    public void submitShowsTheUnscoredResultAndReview() {
        QuizRun run = start("MATHS", 2, 2, "pw");
        run.tap("SUBMIT4.html");
        QuizRun.press(QuizRun.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(run.page().contains("Password Needed"));
        // EXIT_PASSAGE.html on the password page returns to the theory step that was showing.
        run.tap("EXIT_PASSAGE.html");
        assertTrue(run.page().contains("t_maths_09_1"));
        run.tap("PASSWORD_2.html?password=pw");
        // The right password leads to a result page without a score.
        assertTrue(run.page().contains("Theory Exams are NOT scored"));
        run.tap("REVIEW.html");
        assertTrue(run.page().contains("Answer for MATHS 2009, step 1"));
    }

    @Test
    public void passagesOfAnObjectivePaper() {
        QuizRun run = ObjectiveExamTest.start("ENGLISH", 2, 2, "");
        run.tap("NEXT2.html");
        assertTrue(run.page().contains("<a href='VIEW_PASSAGE.html'"));
        run.tap("VIEW_PASSAGE.html");
        assertTrue(run.page().contains("ENGLISH 2009 passage (z2009a)"));
        run.tap("NEXT3.html");
        assertTrue(run.page().contains("(z2009b)"));
        run.tap("NEXT3.html");
        // This paper has two passages, z2009a and z2009b. NEXT3 from the second wraps to the first
        // and shows the End of the Road dialog.
        assertTrue(run.page().contains("(z2009a)"));
        assertTrue(QuizRun.message(QuizRun.dialog()).startsWith("End of the Road"));
        run.tap("EXIT_PASSAGE.html");
        // Leaving the passage returns to the question it was opened from, question 2 of 100.
        assertTrue(run.page().contains("QUESTION 2 of 100"));
    }

    @Test
    public void menuCancelsTheTheoryExam() {
        QuizRun run = start("MATHS", 2, 3, "");
        run.tap("MENU2.html");
        // MENU2 only asks. The theory page stays loaded until the dialog is confirmed.
        assertTrue(run.page().contains("t_maths_09_1"));
        QuizRun.press(QuizRun.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("file:///android_asset/SUBJECTS_2.html", run.url());
    }

    @Test
    public void timeUpGivesMoreTimeOnTheTheoryPage() {
        QuizRun run = start("MATHS", 2, 3, "");
        run.client.deadline = System.currentTimeMillis() - 1000;
        run.tap("NEXT4.html");
        QuizRun.press(QuizRun.dialog(), DialogInterface.BUTTON_POSITIVE);
        // More time works the same way on theory pages, and the interrupted NEXT4 still reaches
        // step 2.
        assertTrue(run.client.secondsLeft > 1790);
        assertTrue(run.page().contains("t_maths_09_2"));
    }
}
