package com.dortaria.webtoapp.widget.passage;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.greenspek.iwaec.R;
import com.dortaria.webtoapp.activity.MainActivity;
import com.dortaria.webtoapp.ui.WebPageFragment;

/**
 * Handles results tallying, error dialogs and saving your place in the quiz.
 */
public class QuizWebViewClient extends WebViewClient {

    String alertTitle = "";
    String alertMessage = "";
    String passageHtml = "";
    String subject = "";
    String bookmarkSecondary = "";
    int page = 0;
    String assetBaseUrl = "file:///android_asset/";
    String mode = "";
    String answer = "";
    String correctAnswer = "";
    String loader = "";
    String textStyle = "";
    int correctCount2 = 0;
    int questionCount = 0;
    String correctList = "";
    String displayMode = "";
    int tries = 0;
    int questionLimit = 50;
    int questionNumber = 1;
    String questionText = "";
    String courseName = "";
    String lessonName = "";
    String optionC = "";
    String chapterHtml = "";
    WebPageFragment host;

    public void saveAnswerKey() {
        try {
            String passText = passageHtml
                    .replace("<u>", "")
                    .replace("<b>", "")
                    .replace("<font color=#DF2D00>", "")
                    .replace("</font>", "")
                    .replace("</b>", "")
                    .replace("</u>", "")
                    .replace("<br>", "")
                    .replace("</i>", "")
                    .replace("</i>", "")
                    .replace("<img", "")
                    .replace("src='img", "")
                    .replace("style='display:block;max-width:100%;height:auto;border:1px solid #990000;'", "")
                    .replace("style='display:block;max-width:100%;height:auto;border:1px solid #990000;'>", "");
            // For page 3 this gives "Page 3. <text>End of Page!".
            String pageText = "Page " + page + ". " + passText + "End of Page!";
            // Mode 0 is MODE_PRIVATE; all methods here share the file named by R.string.mydb.
            SharedPreferences readPosition = host.getActivity()
                    .getSharedPreferences(host.getActivity().getResources()
                            .getString(R.string.mydb), 0);
            readPosition.getString("checker", "null");
            // Removals in one editor are applied before puts, so each put value is the one stored.
            SharedPreferences.Editor editor = readPosition.edit();
            editor.remove("checker");
            editor.putString("checker", pageText);
            editor.remove("subject");
            editor.putString("subject", subject);
            editor.remove("page");
            // The "page" key holds bookmarkSecondary, not the int page.
            editor.putString("page", bookmarkSecondary);
            editor.remove("app");
            editor.putString("app", "KEY");
            // commit writes synchronously; any exception before it, such as a detached fragment,
            // is swallowed and nothing is saved.
            editor.commit();
        } catch (Exception e) {
        }
    }

    public void saveCbtState() {
        try {
            // Overwrites the passageHtml field, so a later saveAnswerKey stores this question text
            // instead of the passage.
            passageHtml = "Question " + questionNumber + ". " + questionText
                    + " A:" + courseName + ". B:" + lessonName + ". C:"
                    + optionC + ". D:" + chapterHtml + ".";
            // The full "View Passage" anchor must be removed before "&nbsp;" and "</a>" are
            // stripped one by one, or its exact match fails. Each ">"-ending style variant
            // likewise comes before its bare form so the bracket goes with it.
            String passText = passageHtml
                    .replace("<a href='VIEW_PASSAGE.html' style='background:#333333;color:white;padding:2px;'>&nbsp;View Passage&nbsp;</a>", "")
                    .replace("<u>", "")
                    .replace("<b>", "")
                    .replace("<font color=#DF2D00>", "")
                    .replace("</font>", "")
                    .replace("<table width=100%  border=1 cellpadding=1 cellspacing=1>", "")
                    .replace("<table width=100% border=1 cellpadding=1 cellspacing=1>", "")
                    .replace("<table width=100%  border=0 cellpadding=1 cellspacing=1>", "")
                    .replace("<table width=100% border=0 cellpadding=1 cellspacing=1>", "")
                    .replace("style='display:block;max-width:100%;height:auto;border:1px solid #CC0000;'>", "")
                    .replace("style='display:block;max-width:100%;height:auto;border:1px solid #CC0000;'", "")
                    .replace("</b>", "")
                    .replace("</u>", "")
                    .replace("<br>", "")
                    .replace("</i>", "")
                    .replace("</i>", "")
                    .replace("<img", "")
                    .replace("src='img", "")
                    .replace("style='display:block;max-width:100%;height:auto;border:1px solid #990000;'", "")
                    .replace("style='display:block;max-width:100%;height:auto;border:1px solid #990000;'>", "")
                    .replace("<table style='width:100%;text-align:center;' border=1 cellpadding=0 cellspacing=0>", "")
                    .replace("<tr>", "")
                    .replace("<td>", "")
                    .replace("</td>", "")
                    .replace("</tr>", "")
                    .replace("</table>", "")
                    .replace("&nbsp;", "")
                    .replace("</a>", "")
                    .replace("<a href='#' style='background:#333333;color:white;padding:2px;'>", "")
                    .replace("<table border=1 bordercolor=black cellpadding=1 cellspacing=1>", "")
                    .replace("<table  border=0  cellspacing=5>", "")
                    .replace("<table border=0 cellspacing=5>", "");
            SharedPreferences readPosition = host.getActivity()
                    .getSharedPreferences(host.getActivity().getResources()
                            .getString(R.string.mydb), 0);
            readPosition.getString("checker", "null");
            SharedPreferences.Editor editor = readPosition.edit();
            editor.remove("checker");
            editor.putString("checker", passText);
            editor.remove("subject");
            editor.putString("subject", subject);
            editor.remove("page");
            editor.putString("page", bookmarkSecondary);
            editor.remove("app");
            // "CBT" here and "KEY" in saveAnswerKey record which mode last wrote the shared
            // checker/subject/page entries.
            editor.putString("app", "CBT");
            editor.commit();
        } catch (Exception e) {
        }
    }

    public void showErrorDialog() {
        DialogInterface.OnClickListener errorListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        try {
                            ((MainActivity) host.getActivity()).onNoticeDismissed();
                        } catch (Exception e) {
                        }
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        try {
                            if (!isNetworkConnected())
                                ((MainActivity) host.getActivity()).onNoticeDismissed();
                            else
                                ((MainActivity) host.getActivity()).onNoticeDismissed();
                        } catch (Exception e) {
                        }
                        break;
                }
            }
        };

        // Not cancelable, so the dialog only closes through a button; either button ends in
        // onNoticeDismissed whatever the network state.
        AlertDialog.Builder errorBuilder = new AlertDialog.Builder(host.getActivity(), R.style.AlertDialogCustom);
        errorBuilder.setCancelable(false);
        errorBuilder.setMessage(alertTitle + ": " + alertMessage)
                .setPositiveButton("Show Me", errorListener)
                .setNegativeButton("Ignore", errorListener).show();
    }

    public void saveTotal() {
        try {
            SharedPreferences.Editor editor = host.getActivity()
                    .getSharedPreferences(host.getActivity().getResources()
                            .getString(R.string.mydb), 0).edit();
            editor.remove("MyTOTAL");
            editor.putString("MyTOTAL", totalText);
            editor.commit();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // When the first call returns true the error view is shown; otherwise the retry with true
        // runs only for failures outside bundled assets.
        if (loadUrlOrShowOffline("", false))
            host.showEmptyView(host.getActivity().getString(R.string.error));
        else if (!failingUrl.startsWith("file:///android_asset"))
            loadUrlOrShowOffline("", true);
    }

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        // Forwards to the older overload so both API paths share one handler; the description is a
        // CharSequence and needs toString.
        onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
    }

    /**
     * Tallies the score by counting the "-<n>YS" markers in the stored total;
     * alternates with tallyNext until every question has been checked.
     */
    public void tallyResults() {
        if (questionCount <= questionLimit) {
            // A marker is "-" + number + "YS", so looking for question 1 ("-1YS") never matches
            // inside "-11YS"; the trailing "YS" keeps numbers from matching as prefixes of longer
            // ones.
            if (totalText.trim().indexOf("-" + questionCount + "YS") > -1) {
                correctCount2 = correctCount2 + 1;
                correctList = correctList.concat(questionCount + ", ");
            }
            questionCount = questionCount + 1;
            tallyNext();
        } else {
            // Percentage assumes 50 questions, so 37 correct gives "37/50 or 74%".
            String summary = correctCount2 + "/50 or " + correctCount2 * 2
                    + "%\n\nYou got the following Questions right:\n" + correctList;
        }
    }

    /**
     * Mirror of tallyResults; both must keep the same bound and marker format or the tally
     * diverges.
     */
    public void tallyNext() {
        if (questionCount <= questionLimit) {
            if (totalText.trim().indexOf("-" + questionCount + "YS") > -1) {
                correctCount2 = correctCount2 + 1;
                correctList = correctList.concat(questionCount + ", ");
            }
            questionCount = questionCount + 1;
            tallyResults();
        } else {
            String summary = correctCount2 + "/50 or " + correctCount2 * 2
                    + "%\n\nYou got the following Questions right:\n" + correctList;
        }
    }
}
