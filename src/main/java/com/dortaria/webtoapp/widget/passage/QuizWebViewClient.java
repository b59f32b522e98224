package com.dortaria.webtoapp.widget.passage;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.Html;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dortaria.webtoapp.AppConfig;
import com.dortaria.webtoapp.activity.MainActivity;
import com.dortaria.webtoapp.ui.WebPageFragment;
import com.greenspek.iwaec.R;
import com.onesignal.OneSignal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

// Drives a quiz-style web view: holds the quiz state, builds result and navigation pages, and
// checks network and access rules.
public class QuizWebViewClient extends WebViewClient {


    long regTime, endTime, currTime;
    int daysLeft;

    String gotItTitle="";
    String gotItMessage="";

    /**
     * One-based, matching the "[1]", "[2]" markers looked up in bookText.
     */
    int questionNumber=1;
    String alertTitle="";
    String alertMessage="";
    String passageHtml="";
    String examName="";

    /**
     * Compared case-insensitively against the ten subject names below. A null value throws
     * NullPointerException as soon as resolvePage runs, and an empty or unlisted name matches no
     * branch.
     */
    String subject="";
    String bookMark2="";

    /**
     * Starts at 0 and is never reset by resolvePage. A lookup that matches nothing leaves either 0
     * or the page from an earlier successful call.
     */
    int page=0;

    /**
     * Base URL for loadDataWithBaseURL. Relative paths in the generated page, such as
     * css/style-freedom.css or NEXT4.html, resolve under this folder. It must keep its trailing
     * slash, otherwise URL resolution replaces the android_asset segment instead of appending to
     * it.
     */
    String assetBaseUrl="file:///android_asset/";
    String textStyle="";

    String displayMode="";
    String extraHtml="";

    /**
     * Despite the name, this holds extra style markup placed at the end of the page head. It is
     * empty unless themeSetting is "1".
     */
    String examLabel="";

    /**
     * 0 means nothing is selected, and 1 to 4 select A to D. Any other value also counts as no
     * selection.
     */
    int currentPart=0;
    String modeLabel ="";
    String footerText="";
    String contentHtml="";
    String answerKey="";
    int rightAnswers=0;
    int questionCount=0;
    String label="";
    String dataName="";

    String theoryResultHtml="Results are to appear here...";
    String resultsPlaceholder="Results are to appear here...";
    int correctCount=0;
    int incorrectCount=0;
    String mydb="";
    int selectedOption=0;

    /**
     * Year code read from the "year" preference. Code 2 is labelled "2009" and each step adds one,
     * so the label is 2007 plus the code and 13 gives "2020". A code with no branch for the
     * current subject leaves yearLabel and passageHtml as they were.
     */
    int year=0;
    String password="";
    String examType="";
    /**
     * 50 matches the number of entries in answerRecord and the default case in showResult.
     */
    int noOfQuestions=50;
    int examduration=0;
    int durationMin=0;
    AlertDialog mDialog = null;


    /**
     * One entry per question in the form "-<number><YS|NO><chosen option>", starting with every
     * question marked NO with option 0. The trailing "-51NO" only marks the end, so question 50's
     * answer can be cut out up to the next "-<number>".
     */
    String answerRecord="-1NO0" + "-2NO0" + "-3NO0" + "-4NO0" + "-5NO0" + "-6NO0" + "-7NO0" +"-8NO0" + "-9NO0" + "-10NO0" + "-11NO0" + "-12NO0" + "-13NO0" + "-14NO0" + "-15NO0" + "-16NO0" + "-17NO0" + "-18NO0" + "-19NO0" + "-20NO0" + "-21NO0" + "-22NO0" + "-23NO0" + "-24NO0" + "-25NO0" + "-26NO0" + "-27NO0" + "-28NO0" + "-29NO0" + "-30NO0" + "-31NO0" + "-32NO0" + "-33NO0" + "-34NO0" + "-35NO0" + "-36NO0" + "-37NO0" + "-38NO0" + "-39NO0" + "-40NO0" + "-41NO0" + "-42NO0" + "-43NO0" + "-44NO0" + "-45NO0" + "-46NO0" + "-47NO0" + "-48NO0" + "-49NO0" + "-50NO0" + "-51NO";
    int lastSavedAnswer=0;
    String yearA="";

    /**
     * Starts at 0 and is not changed in this section.
     */
    int currentIndex = 1;
    String subjectName="";

    /**
     * Only 2, 3 and 4 set a mode label. For any other value modeLabel keeps its previous text, and
     * both the answer and the selection are shown.
     */
    int examMode=0;
    int questionPosition=0;

    /**
     * Written by both parseAnswers and parseQuestions; whichever ran last supplies the QUESTION(S)
     * box.
     */
    String questionText="";
    String courseName="";
    String lessonName="";
    String lessonNumber="";
    String chapterHtml="";
    String answerDetails="";
    String optionsHtml="";
    String questionHtml="";
    String correctAnswer="";
    String noQuestions="";

    /**
     * Answer text taken from between [A] and [/A]. It is shown only when mode is not 2.
     */
    String answerText="";
    int pageNumber=0;
    String questionTextOnly="";
    String urlString="";
    int offlinePromptNo=0;
    int offlineStrikes=0;
    int offlineCheckCount=0;
    String selectedPassage="";
    WebPageFragment host;

    /**
     * Must be set before renderPage is called, since the page load goes through it.
     */
    WebView webView;

    String sign = "";

    String firstPart = "";

    String secondPart = "";

    String thirdPart = "";

    String fourthPart = "";

    int maxQuestions = 50;

    int answeredCount = 0;

    /**
     * Starting value in seconds for the page's JavaScript timer; 300 shows 05:00 and 125 shows
     * 02:05.
     */
    int secondsLeft = 0;

    String yearLabel = "";

    String subjectCode = "";

    String optionC = "";

    /**
     * Holds the text after the P8 marker up to the end of the trimmed question string.
     */
    String correctAnswerCode = "";

    String pendingUrl = "";


    String subjectRaw = "";

    int attempts;


    String currentQuestionText = "";

    String answerText2 = "";


    /**
     * Null until one of the dialog methods assigns it. Later dialogs replace the reference.
     */
    AlertDialog confirmDialog = null;


    int durationMinutes = 0;

    long startTime;

    long checkTime;

    /**
     * Epoch milliseconds when the current time allowance ends. checkTimeUp compares it with the
     * clock.
     */
    long deadline;

    /**
     * Must hold the section number as plain decimal text. It is only read when the subject is one
     * of the listed ones, so a null value throws NullPointerException there but passes unnoticed
     * for an unknown subject.
     */
    String bookmarkSecondary = "";

    /**
     * Read from the "mode" preference. Only 2 hides the answers; the default 0 and every other
     * value render them.
     */
    int mode = 0;

    String answer = "";

    String loader = "";

    int correctCount2 = 0;

    String correctList = "";

    int tries = 0;

    int questionLimit = 50;

    String bookText = "";

    /**
     * This field is kept equal to pageNumber by updatePageFromText.
     */
    int currentPage = 0;

    String passageText = "";

    int yearIndex = 0;

    String subjectKey = "";

    WebPageFragment fragment;

    String pageText = "";

    int jpcount = 0;

    String bookContent = "";

    int part = 0;

    String passageTitle = "";

    String resultHtml = "";

    int score = 0;

    String examSubject = "";

    String exam_type = "";

    int examModeLocal = 0;

    int savedYear = 0;

    /**
     * Chooses which passage of a year is shown. Valid values are 1 or 2 for year codes 2 to 6 and
     * only 1 for codes 7 to 13. loadPassage resets any other value to 1.
     */
    int loadStep = 1;

    int cnt1 = 0;

    int wcount = 0;

    String answerKey2 = "";


    String statusText = "";

    /**
     * Inline style attribute text spliced into the answer paragraph. It is reassigned on every
     * loadSubjectPage call from themeSetting.
     */
    String mystyle = "";

    /**
     * loadSubjectPage sets this to "2" before reading it, so a value assigned earlier never
     * reaches the theme check.
     */
    String themeSetting = "";

    String reviewHtml = "";

    String summaryText = "";

    int score2 = 0;

    String selectedAnswer = "";

    String subjectTitle = "";

    public QuizWebViewClient(WebPageFragment host, WebView webView) {
        this.host = host;
        this.webView = webView;
    }

    /**
     * Reads the whole raw resource as text, with a '\n' after every line, including the last one.
     * Returns null if reading fails.
     */
    public static String readRawResource(QuizWebViewClient context, int resourceId){
        InputStream inputStream = context.host.getActivity().getResources().openRawResource(resourceId);
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        StringBuilder text = new StringBuilder();

        try {
            while (( line = buffreader.readLine()) != null) {

                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            return null;
        } finally {
            try { buffreader.close(); } catch (IOException e) { }
        }
        return text.toString();

    }

    public static boolean isBlocked(String url) {
        // Every required part must appear in the URL; if even one is missing, the URL is blocked.
        // An empty required list skips this check. After that, any listed blocked part also blocks
        // the URL.
        String[] contains = AppConfig.REQUIRED_URL_PARTS;
        if (contains.length > 0) {
            for (String eachString : contains) {
                if (!url.contains(eachString))
                    return true;
            }
        }

        String[] blocked = AppConfig.BLOCKED_URL_PARTS;
        for (String eachString : blocked) {
            if (url.contains(eachString))
                return true;
        }

        return false;
    }


    public void saveBookmark() {
        try {
            SharedPreferences pref;
            SharedPreferences.Editor edit;
            pref = host.getActivity().getSharedPreferences(host.getActivity().getResources().getString(R.string.mydb), Context.MODE_PRIVATE);
            // "5000" is the default that means no bookmark has been saved. Both branches end with
            // the same two values stored. Any exception is ignored, so a failed save leaves the
            // old bookmark in place.
            if (pref.getString("bookMark", "5000").equals("5000")) {
                edit = pref.edit();
                edit.putString("bookMark", subject);
                edit.putString("bookMark2", bookMark2);
                edit.commit();
            } else {
                edit = pref.edit();
                edit.remove("bookMark");
                edit.remove("bookMark2");
                edit.commit();
                edit.putString("bookMark", subject);
                edit.putString("bookMark2", bookMark2);
                edit.commit();
            }

        } catch (Exception e) { }
    }

    public void showSubmitDialog() {

        final AlertDialog.OnClickListener dialogClickListener = new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button does anything. "No" just closes the dialog, which
                // cannot be cancelled any other way.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        try {
                            // When a password is set, the password page is shown instead of the
                            // result. Otherwise mode 4 is saved before the result is shown.
                            if (password.length() > 0) {
                                loadPasswordPage();
                            } else {
                                SharedPreferences pref;
                                examMode = 4;
                                pref = host.getActivity().getSharedPreferences(
                                        host.getActivity().getResources().getString(R.string.mydb), Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = pref.edit();
                                edit.remove("mode");
                                edit.putInt("mode", examMode);//save mode
                                edit.commit();

                                showResult();
                            }
                        } catch (Exception e) { }

                        break;
                }
            }
        };

        String append="";
        // Modes 3 and 4 get the extra note in the prompt.
        if (examMode == 3 || examMode == 4){
            append = "(Even when you have seen the answers)";
        }
        //Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(host.getActivity(), R.style.AlertDialogCustom);
        builder.setCancelable(false);
        builder.setMessage("Submit Exam? "+ append).setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    public void showResult() {

        try {
            tallyResults();
            int wrongQuestions = maxQuestions - correctCount2;

            // scale both counts to a percentage of the question total
            if (maxQuestions == 100){
                correctCount = correctCount2;
                incorrectCount = wrongQuestions;
            }
            else if (maxQuestions == 80){
                correctCount = (int) Math.rint(correctCount2 * 10 / 8.0);
                incorrectCount = (int) Math.rint(wrongQuestions * 10 / 8.0);
            }
            else if (maxQuestions == 60){
                correctCount = (int) Math.rint(correctCount2 * 10 / 6.0);
                incorrectCount = (int) Math.rint(wrongQuestions * 10 / 6.0);
            }
            else if (maxQuestions == 40){
                correctCount = (int) Math.rint(correctCount2 * 10 / 4.0);
                incorrectCount = (int) Math.rint(wrongQuestions * 10 / 4.0);
            }
            else {
                correctCount = correctCount2*2;
                incorrectCount = wrongQuestions*2;
            }







            // Bar widths use the percentages, and the counts shown in the text use the raw
            // numbers. REVIEW.html resolves against the asset base URL, so a link handler can
            // catch it.
            resultsPlaceholder="\n" +
                    "        <div style='font-size:18px;padding:10px;background:rgb(249,250,180);border:#000000 1px solid;border-radius: 8px;'>\n" +
                    "                <b style='font-size:24px;'><u> Your Result </u></b>\n" +
                    "                <br><br>\n" +
                    "                <i style='color:black;font-size:16px'><b>You got "+correctCount2+" question(s) RIGHT</i></b>\n" +
                    "                <p style='margin-top:1px;border:#000000 1px solid;padding:10px;max-width:"+correctCount+"%;background:#007700;border-radius: 8px;'>\n" +
                    "                <i style='color:#DFDFDF;font-size:18px'>"+correctCount+"%</i>\n" +
                    "                </p>\n" +
                    "                <i style='color:black;font-size:16px'><b>You got "+wrongQuestions+" question(s) WRONG</i></b>\n" +
                    "                <p style='margin-top:1px;border:#000000 1px solid;padding:10px;max-width:"+incorrectCount+"%;background:#CC0000;border-radius: 8px;'>\n" +
                    "                <i style='color:#DFDFDF;font-size:18px'>"+incorrectCount+"%</i>\n" +
                    "                </p>\n" +
                    "                You can review your answers with detailed explainations.\n" +
                    "                <br>\n" +
                    "                <br><br>\n" +
                    "                <a href='REVIEW.html' class='url2' style='text-decoration:none;background:#CC0000;padding:10px;border-radius:4px;color:white;'><b>Review Now</b></a>\n" +
                    "                <br><br>\n" +
                    "                </div>";

            theoryResultHtml="\n" +
                    "        <div style='font-size:18px;padding:10px;background:rgb(249,250,180);border:#000000 1px solid;border-radius: 8px;'>\n" +
                    "                <b style='font-size:24px;'><u> Your Result </u></b>\n" +
                    "                <br><br>\n" +
                    "                Theory Exams are NOT scored because your answers are not captured in this app. <br>However, you can  review the answers with detailed explainations and compare to yours.\n" +
                    "                <br>\n" +
                    "                <br><br>\n" +
                    "                <a href='REVIEW.html' class='url2' style='text-decoration:none;background:#CC0000;padding:10px;border-radius:4px;color:white;'><b>Review Now</b></a>\n" +
                    "                <br><br>\n" +
                    "                </div>";
        } catch (Exception e) { }


        // Only exam type "2" is scored. Every other type gets the unscored theory page. If
        // tallying throws, the strings from the last run, or the initial placeholder text, are
        // shown.
        if (examType.equals("2")){
            webView.loadDataWithBaseURL(assetBaseUrl, resultsPlaceholder, "text/html", "UTF-8", null);
        }
        else{
            webView.loadDataWithBaseURL(assetBaseUrl, theoryResultHtml, "text/html", "UTF-8", null);
        }


    }

    public void updateAnswerLog() {
        int ca = 0;//correct Answer

        try {
            // If correctAnswer is blank or not a number, ca stays 0. Then only option 0 counts as
            // right.
            ca = Integer.parseInt(correctAnswerCode.trim());
        } catch (Exception e) { }


        int nextQuestion = questionNumber + 1;//current question plus 1
        String currentQuestionNumber = String.valueOf(questionNumber);
        String nextQuestionNumber = String.valueOf(nextQuestion);
        String questionNumber2Save = "-" + currentQuestionNumber;//e.g -1
        String nextquestionNumber2 = "-" + nextQuestionNumber;//e.g -2

        // answer stored for this question, e.g. "0" in "-1NO0"
        int q_len = questionNumber2Save.length();
        int x = answerRecord.indexOf(questionNumber2Save);
        int y = answerRecord.indexOf(nextquestionNumber2);
        // Precondition: questionNumber must be 1 to 50, so that both "-n" and "-(n+1)" occur in
        // answerRecord. For question 1, x is 0 and q_len is 2, so the substring runs from 4 to the
        // start of "-2" at 5. That gives "0". The 2 skips the YS or NO flag.
        String ans = answerRecord.substring(x + 2 + q_len, y);

        lastSavedAnswer= currentPart;

        String np;
        try {
            if (ca == lastSavedAnswer){
                //update answerRecord to Yes
                answerRecord = answerRecord.replaceAll("-" + questionNumber + "NO" + ans,"-" + questionNumber + "YS" + lastSavedAnswer);

            }
            else{
                // a previously right answer becomes wrong with the new choice
                np = answerRecord.replaceAll("-" + questionNumber + "YS" + ans, "-" + questionNumber + "NO" + lastSavedAnswer);
                answerRecord = np;

                // a previously wrong answer takes the new choice
                answerRecord = answerRecord.replaceAll("-" + questionNumber + "NO" + ans,"-" + questionNumber + "NO" + lastSavedAnswer);

            }

        } catch (Exception e) { }
    }

    public boolean loadUrlOrShowOffline(String url, boolean showError) {
        // Bundled asset pages need no network, so they are allowed without a connectivity check.
        if (url.startsWith("file:///android_asset")) {
            return true;
        }
        else {
            boolean connected = true;
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) host.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if ((activeNetworkInfo != null) && (activeNetworkInfo.isConnected()) && (activeNetworkInfo.isAvailable())) {
                connected = true;
            } else {
                if (showError) {
                    // Only an asset-based offline page can load without a connection. Otherwise
                    // the fragment shows its empty view with the no-connection text.
                    if (AppConfig.OFFLINE_PAGE_URL.length() > 0 && AppConfig.OFFLINE_PAGE_URL.startsWith("file:///android_asset")) {
                        webView.loadUrl(AppConfig.OFFLINE_PAGE_URL);
                    } else {
                        host.showEmptyView(host.getActivity().getString(R.string.no_connection));
                    }
                }
                connected = false;
            }
            return connected;

        }

    }

    public boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager)
                host.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo nwInfo = connMgr.getActiveNetworkInfo();
        // Unlike loadUrlOrShowOffline, this does not also need isAvailable().
        return nwInfo != null && nwInfo.isConnected();
    }


    public void openHome(){
        ((MainActivity) host.getActivity()).goHome();
    }


    public void checkAccessPeriod(){


        //check time once each time app opens.
        offlineCheckCount +=1;
        if (offlineCheckCount <=1) {
            ((MainActivity) host.getActivity()).checkAccess();

        }
        SharedPreferences pref;

        pref = host.getActivity().getSharedPreferences(host.getActivity().getResources().getString(R.string.mydb), 0);

        String app_user_id = pref.getString("app_user_id", "" + "null");
        String promo_video = pref.getString("promo_video", "" + "null");
        pref.getLong("regtime", 0);
        pref.getLong("endtime", 0);

        //If the saved time is later than the current time, the device time was turned back.
        long savedTime = pref.getLong("currtime", 0);
        long time = System.currentTimeMillis()/1000L;
        // Times here are Unix seconds. currtime only moves forward. If the clock is behind the
        // saved value, the old value is kept, so the warning keeps coming back until the clock
        // passes it again.
        if (savedTime <= time){
            //everything normal
            //set user time as current time
            SharedPreferences.Editor edit = pref.edit();
            edit.remove("currtime");
            edit.putLong("currtime" ,  time);
            edit.commit();
        }
        else{
            // The time warning is shown only while offline mode "1" or "2" is active.
            if (promo_video.equals("2") ||promo_video.equals("1")){
                gotItTitle ="Time Error!";
                gotItMessage = "It seems your device TIME was changed or is incorrect. Kindly correct the time. If the error continues You MAY have to delete and re-install this app." ;
                showGotItDialog();
            }
        }

        long time2 = System.currentTimeMillis()/1000L;
        pref.getLong("regtime", 0);
        // An endtime that was never saved reads as 0, so any stored offline mode counts as expired
        // straight away.
        long savedTime3 = pref.getLong("endtime", 0);
        String promo1 = pref.getString("promo_video", "null");
        // When it expires, promo_video is set to "" rather than removed. The later checks then no
        // longer see "1" or "2", and the expiry dialog is not shown twice for the same expiry.
        if (savedTime3 <= time2 && promo1.equals("2")){
            SharedPreferences.Editor edit = pref.edit();
            edit.remove("promo_video");
            edit.putString("promo_video" , "");
            edit.commit();

            alertTitle = "Offline Mode Expired";
            alertMessage = "You can use this app OFFLINE (without internet) for 1 Year." ;
            showErrorDialog();


        }
        if (savedTime3 <= time2 && promo1.equals("1")){
            SharedPreferences.Editor edit = pref.edit();
            edit.remove("promo_video");
            edit.putString("promo_video" , "");
            edit.commit();

            alertTitle = "Offline Mode Expired";
            alertMessage = "You can use this app OFFLINE (without internet) for 1 Year." ;
            showErrorDialog();

        }






        // The default "null" is 4 characters long, so a missing id takes the else branch and gets
        // a new one when online.
        if (app_user_id.length() >=7){

            long time4 = System.currentTimeMillis()/1000L;
            long savedTime4 = pref.getLong("regtime", 0);
            long savedTime5 = pref.getLong("endtime", 0);
            String promo2 = pref.getString("promo_video", "null");
            if (savedTime5 <= time4 && promo2.equals("2")){
                SharedPreferences.Editor edit = pref.edit();
                edit.remove("promo_video");
                edit.putString("promo_video" , "");
                edit.commit();

                alertTitle = "Offline Mode Expired";
                alertMessage = "You can use this app OFFLINE (without internet) for 1 Year." ;
                showErrorDialog();


            }
            if (savedTime5 <= time4 && promo2.equals("1")){
                SharedPreferences.Editor edit = pref.edit();
                edit.remove("promo_video");
                edit.putString("promo_video" , "");
                edit.commit();

                alertTitle = "Offline Mode Expired";
                alertMessage = "You can use this app OFFLINE (without internet) for 1 Year." ;
                showErrorDialog();

            }



            // Inside the regtime to endtime window, the method returns before showErrorDialog, so
            // an active user sees no dialog.
            if (savedTime4 < time4 && savedTime5 > time4  && promo2.equals("2")){//if regtime < currtime and endtime > currtime

                // 86400 seconds per day.
                long daydiffe = (savedTime5 - time4) / 86400;
                return;
            }
            else if (savedTime4 < time4 && savedTime5 > time4  && promo2.equals("1")){//if regtime < currtime and endtime > currtime


                long daydiffe = (savedTime5 - time4) /   60;
                return;
            }


            else{
                // Offline without a valid window: the strike count grows and the final dialog is
                // shown with the title "NOTE".
                if (!isNetworkConnected()){
                    offlineStrikes ++;
                    alertTitle = "NOTE";
                }
                else{
                    offlineStrikes =0;


                    long myTime = System.currentTimeMillis()/1000L;
                    pref.getLong("regtime", 0);
                    long endtime2 = pref.getLong("endtime", 0);
                    String promo_vid2 = pref.getString("promo_video", "null");
                    if (endtime2 <= myTime && promo_vid2.equals("2")){
                        SharedPreferences.Editor edit = pref.edit();
                        edit.remove("promo_video");
                        edit.putString("promo_video" , "");
                        edit.commit();

                        alertTitle = "Offline Mode Expired";
                        alertMessage = "You can use this app OFFLINE (without internet) for 1 Year." ;
                        showErrorDialog();


                    }
                    // Returns without a dialog unless offline mode "1" has reached its endtime.
                    if (endtime2 > myTime || !promo_vid2.equals("1")){
                        return;
                    }
                    SharedPreferences.Editor edit = pref.edit();
                    edit.remove("promo_video");
                    edit.putString("promo_video" , "");
                    edit.commit();

                    alertTitle = "Offline Mode Expired";

                }
                alertMessage = "You can use this app OFFLINE (without internet) for 1 Year." ;

            }

        }
        else{
            if (isNetworkConnected()){

                // new user id: "70" followed by the current time in millis without its first two digits
                String ui2 = String.valueOf(System.currentTimeMillis());
                String ui3 = ui2.substring(2,ui2.length());
                String ui4 = "70"+ui3;

                SharedPreferences.Editor edit2 = pref.edit();
                edit2.remove("app_user_id");
                edit2.putString("app_user_id" , ui4);
                edit2.commit();

                // Old tags are deleted first, and then the new id is sent as "key" along with a
                // fixed "mapcode".
                OneSignal.deleteTag("key");
                OneSignal.deleteTag("mapcode");
                OneSignal.sendTag("key", ui4);
                OneSignal.sendTag("mapcode","iwaec");
                return;
            }
            else{
                if (isNetworkConnected()){
                    offlineStrikes =0;
                    return;
                }
                else{
                    offlineStrikes ++;
                    alertTitle = "NOTE";
                    alertMessage = "You can use this app OFFLINE (without internet) for 1 Year." ;
                }

            }

        }

        // Reached only through the offline paths that set alertTitle to "NOTE". Every other path
        // has already returned or shown its own dialog.
        showErrorDialog();

    }

    // Loads page `page` of the reader's subject (raw resource book_<subject>_<page>) into
    // passageHtml and shows it; a page with no data shows an empty page.
    public void reloadPage(){
        try {
            passageHtml = readRawResource(this, host.getActivity().getResources().getIdentifier(
                    "book_" + subject.toLowerCase() + "_" + page, "raw", host.getActivity().getPackageName()));
        } catch (Exception e) {
            passageHtml = "";
        }
        loadNavigationPage();
    }

    // Offline without an active offline period, each link counts against "int_balance"; from the
    // third one on, the page is replaced by the no-connection notice until the app is online.
    public void restrictAccess(){
        SharedPreferences pref = host.getActivity().getSharedPreferences(host.getActivity().getResources().getString(R.string.mydb), 0);
        String promo = pref.getString("promo_video", "null");
        if (offlineStrikes < 1 || promo.equals("1") || promo.equals("2")) {
            return;
        }
        int balance = pref.getInt("int_balance", 0) + 1;
        pref.edit().putInt("int_balance", balance).commit();
        if (balance >= 3) {
            host.showEmptyView(host.getActivity().getString(R.string.no_connection));
        }
    }

    public void loadNavigationPage(){

        // Display mode "1" switches the page and its text to the dark colour variables. Any other
        // value uses the default light page.
        if (displayMode.equals("1")){
            textStyle = "style='color:var(--grey-color)'";

            extraHtml="\n" +
                    "<style>\n" +
                    "\n" +
                    "  html, body {\n" +
                    "  background: var(--black-color);\n" +
                    "color:var(--grey-color);\n" +
                    "}\n" +
                    "\n" +
                    "</style>";

        }
        else{
            textStyle="style='color:var(--black-color)'";
            extraHtml="";
        }


        // subject, examName and passageHtml are inserted as they are, so any markup they hold is
        // rendered. The PREV, MODE, NEXT and MENU links resolve against assetBaseUrl.
        String navigation="<!DOCTYPE html>\n" +
                "<html lang='en'>\n" +
                "\n" +
                "<meta http-equiv='content-type' content='text/html;charset=UTF-8' />\n" +
                "<head>\n" +
                "  <meta charset='UTF-8'>\n" +
                "  <meta name='viewport' content='width=device-width, initial-scale=1.0'>\n" +
                "  <meta http-equiv='X-UA-Compatible' content='ie=edge'>\n" +
                "  <link rel='stylesheet' href='css/owl.carousel.min.css'><!-- Owl Stylesheets -->\n" +
                "  <link href='css/font-awesome.css' rel='stylesheet' type='text/css' media='all' /><!-- font awesome CSS -->\n" +
                "  <link href='css/style-freedom.css' type='text/css' rel='stylesheet' media='all'> <!-- Style CSS -->\n"+extraHtml+"<style>\n" +
                "table {width:100%;table-layout:fixed;overflow-wrap:break-word}\n" +
                "</style>\n" +
                "</head>\n" +
                "\n" +
                "<body>\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "  <section class='w3l-text-8 close-menu-toggle'>\n" +
                "    <div class='wrapper'>\n" +
                "      <div class='d-grid-1'>\n" +
                "        <div class='text'  style='padding: 0px;margin: 0px;'>\n" +
                "          <ul class='admin-list'  style='padding: 0px;margin: 0px;'>\n" +
                "            <li  style='color:#DF2D00'><br><a href='#' style='color:#DF2D00'><span class='fa fa-book' aria-hidden='true'  style='color:#DF2D00'></span>" +subject+", "+examName+"</a></li>\n" +
                "          </ul>\n" +
                "        </div>\n" +
                "      </div>\n" +
                "    </div>\n" +
                "    <div class='text-content-text'>\n" +
                "      <div class='wrapper'>\n" +
                "        <div class='d-grid-2'>\n" +
                "          <div class='text2'>\n" +
                "            <p class='text2-text'  "+textStyle+">"+passageHtml+"</p>\n" +
                "          </div>\n" +
                "        </div>\n" +
                "      </div>\n" +
                "    </div>\n" +
                "  </section>\n" +
                "\n" +
                "\n" +
                "\n" +
                "  <footer class='section-gap close-menu-toggle' style='background: var(--white-color);color:var(--white-color)'>\n" +
                "      <div class='bottom-fixed-menu text-center'>\n" +
                "        <ul style='background: var(--dark-red-bg-color);color:var(--white-color)'>\n" +
                "          <li><a href='PREV.html'  style='color:var(--white-color)'><span class='fa fa-hand-o-left' aria-hidden='true'></span><br>Previous</a></li>\n" +
                "          <li><a href='MODE.html'  style='color:var(--white-color)'><span class='fa fa-lightbulb-o' aria-hidden='true'></span><br>Mode</a>\n" +
                "          </li>\n" +
                "          <li><a href='NEXT.html'  style='color:var(--white-color)'><span class='fa fa-hand-o-right' aria-hidden='true'></span><br>Next</a></li>\n" +
                "          <li><a href='MENU.html'  style='color:var(--white-color)'><span class='fa fa-list-ul' aria-hidden='true'></span><br>Menu</a></li>\n" +
                "        </ul>\n" +
                "      </div>\n" +
                "  \n" +
                "    </footer>\n" +
                "  \n" +
                "    <!-- javascript -->\n" +
                "<!-- /side menu toggle menu  -->\n" +
                "  </body>\n" +
                "  \n" +
                "  \n" +
                "</html>";

        webView.loadDataWithBaseURL(assetBaseUrl, navigation, "text/html", "UTF-8", null);
    }


    /** Builds the page for the current question and loads it into the WebView. */
    public void renderPage() {
        // This runs before any field is read, so the page reflects whatever it leaves in them.
        extractCurrentQuestion();
        // The marker must match exactly, case included, or no View Passage link appears.
        questionText = questionText.replace("(Press the MORE button to View Passage)", "<a href='VIEW_PASSAGE.html' style='background:#333333;color:white;padding:2px;'>&nbsp;View Passage&nbsp;</a>");

        // Highlight the option the user selected (1-4 = A-D)
        if (currentPart == 1) {
            // pendingUrl holds the selected letter until it is rewritten as a sentence further
            // down.
            this.pendingUrl = "A";
            firstPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--green-bg-color);color:white;border-radius: 8px;'";
            secondPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            thirdPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            fourthPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
        } else if (currentPart == 2) {
            this.pendingUrl = "B";
            firstPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            secondPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--green-bg-color);color:white;border-radius: 8px;'";
            thirdPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            fourthPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
        } else if (currentPart == 3) {
            this.pendingUrl = "C";
            firstPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            secondPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            thirdPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--green-bg-color);color:white;border-radius: 8px;'";
            fourthPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
        } else if (currentPart == 4) {
            this.pendingUrl = "D";
            firstPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            secondPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            thirdPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            fourthPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--green-bg-color);color:white;border-radius: 8px;'";
        } else {
            this.pendingUrl = "";
            firstPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            secondPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            thirdPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
            fourthPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:var(--grey-question-bg-color);border-radius: 8px;'";
        }
        // Trimmed codes "1" to "4" map to A to D. Any other code leaves answerKey with whatever it
        // held before.
        if (correctAnswerCode.trim().equals("1")) { this.answerKey = "A"; } else if (correctAnswerCode.trim().equals("2")) { this.answerKey = "B"; } else if (correctAnswerCode.trim().equals("3")) { this.answerKey = "C"; } else if (correctAnswerCode.trim().equals("4")) { this.answerKey = "D"; }
        // "X" means the question has no details, and the field is then emptied. Any other text is
        // wrapped in a labelled block.
        if (answerDetails.equals("X")){answerDetails = "";}else {answerDetails = "<u><b>Answer Details:</b></u><br><font color = '#1B2272'>" + answerDetails +"</font>";}
        // sn and ca keep the plain letters for the selection and the correct answer. The next two
        // lines overwrite pendingUrl and answerKey with HTML, so every mode check below compares
        // these copies, not the fields.
        String sn = this.pendingUrl; String ca = this.answerKey; String cb = "";
        if (ca == "") { this.answerKey = ""; } else { this.answerKey = "<b>Answer:</b> <b style='color:rgb(255,128,64);'>" + ca + "</b>";}
        this.pendingUrl = this.pendingUrl == "" ? "You selected <font color='green'>NONE</font>" :"You selected <font color='green'>"+ this.pendingUrl+ "</font>";
        if (examMode == 4) {
            this.modeLabel = " (Correction Mode)";
            // With no selection, sn is empty, so any lettered answer is marked Wrong.
            cb = ca.equals(sn) ? " <i style='color:green'> (Right)</i><br>" : " <i style='color:red'> (Wrong)</i><br>";
            // The correct option's orange style overwrites the selection style, so a right pick
            // shows orange rather than green.
            if (ca.equals("A")) { firstPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:rgb(255,128,64);color:black;border-radius: 8px;'";
            } else if (ca.equals("B")) { secondPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:rgb(255,128,64);color:black;border-radius: 8px;'";
            } else if (ca.equals("C")) { thirdPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:rgb(255,128,64);color:black;border-radius: 8px;'";
            } else if (ca.equals("D")) { fourthPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:rgb(255,128,64);color:black;border-radius: 8px;'";
            }
        } else if (examMode == 3) {
            // Answer Mode drops the "You selected" line and shows the highlighted correct option,
            // the answer and its details.
            this.pendingUrl = "";
            this.modeLabel = " (Answer Mode)";
            if (ca.equals("A")) { firstPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:rgb(255,128,64);color:black;border-radius: 8px;'";
            } else if (ca.equals("B")) { secondPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:rgb(255,128,64);color:black;border-radius: 8px;'";
            } else if (ca.equals("C")) { thirdPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:rgb(255,128,64);color:black;border-radius: 8px;'";
            } else if (ca.equals("D")) { fourthPart = "style='margin-top:2px;border:var(--theme-color) 1px solid;padding:10px;background:rgb(255,128,64);color:black;border-radius: 8px;'";
            }

        } else if (examMode == 2) {
            // Exam Mode clears the answer, its details and the "You selected" line. The selected
            // option keeps its green highlight.
            this.modeLabel = " (Exam Mode)";
            this.pendingUrl = "";
            this.answerDetails = "";
            this.answerKey = "";
        }
        String imgTag = !contentHtml.equals("/blank.gif") ? "<img src='omx" + contentHtml + "' style='display:block;max-width:100%;height:auto;border:1px solid #CC0000;'>" : "";
        // By this point pendingUrl, answerKey and answerDetails already hold display markup, not
        // the plain letters or the raw details text.
        saveCbtState();
        saveTotal();
        // The scroll position survives reloads through the localStorage key 'scrollpos'. The timer
        // starts from secondsLeft on every load and shows mm:ss, so 125 shows 02:05. Once it
        // passes zero it restarts from secondsLeft instead of stopping.
        String headerText = "                <script> \n                document.addEventListener('DOMContentLoaded', function(event) \n                { \n                  var scrollpos = localStorage.getItem('scrollpos'); \n                  if(scrollpos) window.scrollTo(0,scrollpos); \n                }); \n                window.onbeforeunload = function(e) \n                { \n                  localStorage.setItem('scrollpos',window.scrollY); \n                 \n                }; \n                </script> \n<script>\nfunction startTimer(duration, display) { var timer = duration, minutes, seconds; setInterval(function () { minutes = parseInt(timer / 60, 10); seconds = parseInt(timer % 60, 10); minutes = minutes < 10 ? '0' + minutes : minutes; seconds = seconds < 10 ? '0' + seconds : seconds; display.textContent = minutes + ':' + seconds; if (--timer < 0) { timer = duration; } }, 1000); } window.onload = function () { var fiveMinutes = " + secondsLeft + ", display = document.querySelector('#time'); startTimer(fiveMinutes, display); }; \n</script>\n";
        // Field values are inserted unescaped, so they render as HTML, and the View Passage link
        // added earlier depends on this. courseName, lessonName, optionC and chapterHtml fill
        // options A to D in that order. The option and footer links are relative and resolve
        // against assetBaseUrl.
        String html = "<!DOCTYPE html>\n<html lang='en'>\n\n<meta http-equiv='content-type' content='text/html;charset=UTF-8' />\n<head>\n  <meta charset='UTF-8'>\n  <meta name='viewport' content='width=device-width, initial-scale=1.0'>\n  <meta http-equiv='X-UA-Compatible' content='ie=edge'>\n  <link rel='stylesheet' href='css/owl.carousel.min.css'><!-- Owl Stylesheets -->\n  <link href='css/font-awesome.css' rel='stylesheet' type='text/css' media='all' /><!-- font awesome CSS -->\n  <link href='css/style-freedom.css' type='text/css' rel='stylesheet' media='all'> <!-- Style CSS -->\n\n"
                + headerText
                + "<style>\n  :root {\n  --theme-color: #000000;\n}\n\n\n.url1\n{ \nfont-size: 16px;text-align: left;background: #a80000;color:white;padding: 6px;border-radius: 4px;\n}\n\n.url2\n{ \nfont-size: 16px;text-align: right;background: #006600;color:white;padding: 6px;border-radius: 4px;\n}\n\n.url3\n{ \nfont-size: 16px;\n}\n\n</style><style>\ntable {width:100%;table-layout:fixed;overflow-wrap:break-word}\n</style>\n\n\n</head>\n\n<body>\n\n\n\n  <section class='w3l-text-8 close-menu-toggle'>\n    <div class='wrapper'>\n      <div class='d-grid-1'>\n        <div class='text' style='padding: 0px;margin: 0px;'>\n          <ul class='admin-list' style='padding: 0px;margin: 0px;'><br>\n            <li><a href='#' style='color:#DF2D00'><span class='fa fa-book' aria-hidden='true' style='color:#DF2D00'></span>"
                + subjectCode + " " + yearLabel + " - " + modeLabel
                + "</a></li>\n          </ul>\n        </div>\n      </div>\n    </div>\n    <div class='text-content-text'>\n      <div class='wrapper'>\n        <div class='d-grid-2'>\n          <div class='text2'>\n            <p class='text2-text' >\n              <!-- <a href='REPORT.html' class='url1'>Report Error</a> --> <a href='#' class='url2'><b>Timer:</b> <span id='time'>--:--</span> </a><br><br>\n            </p>\n\n            <div class='text2-text' style='padding: 8px;background:rgb(249,250,180);border:1px solid var(--black-color);border-radius: 4px;'><p class='text2-text' ><b style='color:#CC0000'>QUESTION "
                + questionNumber + " of " + maxQuestions + "</b><br>" + questionText + imgTag
                + " <br><!-- <img src='DONE.jpg' style='display:block;max-width:100%;height:auto;border:1px solid #CCCCCC;'> -->\n            </div>\n\n\n<p class='text2-text'></p>\n\n<a href='A1.html'><p class='text2-text' "
                + firstPart + "><b>A:</b> " + courseName + "</p></a>\n\n<a href='B1.html'><p class='text2-text' " + secondPart
                + "><b>B:</b> " + lessonName + "</p></a>\n\n<a href='C1.html'><p class='text2-text' " + thirdPart + "><b>C:</b> " + optionC
                + "</p></a>\n\n<a href='D1.html'><p class='text2-text' " + fourthPart + "><b>D:</b> " + chapterHtml
                + "</p></a>\n\n<p class='text2-text'></p>\n\n            <p class='text2-text' style='padding-top: 0px;'>"
                + this.answerKey + "<br>\n" + this.pendingUrl + cb + answerDetails
                + " <br></p>\n\n\n          </div>\n        </div>\n      </div>\n    </div>\n  </section>\n\n\n                  <footer class='section-gap close-menu-toggle' style='background: var(--white-color);color:var(--white-color)'>\n                      <div class='bottom-fixed-menu text-center'>\n                        <ul style='background: var(--dark-red-bg-color);color:var(--white-color)'>\n                          <li><a href='PREV2.html'  style='color:var(--white-color)'><span class='fa fa-hand-o-left' aria-hidden='true'></span><br>Previous</a></li>\n                          <li><a href='SUBMIT.html'  style='color:var(--white-color)'><span class='fa fa-mouse-pointer' aria-hidden='true'></span><br>Submit</a>\n                          </li>\n                          <li><a href='NEXT2.html'  style='color:var(--white-color)'><span class='fa fa-hand-o-right' aria-hidden='true'></span><br>Next</a></li>\n                          <li><a href='MENU2.html'  style='color:var(--white-color)'><span class='fa fa-list-ul' aria-hidden='true'></span><br>Menu</a></li>\n                        </ul>\n                      </div>\n                  \n                    </footer>\n\n  \n    <!-- javascript -->\n<!-- /side menu toggle menu  -->\n  </body>\n  \n  \n</html>";

        // The asset base URL lets the relative css/ and omx/ paths load from the app's assets.
        webView.loadDataWithBaseURL(assetBaseUrl, html, "text/html", "UTF-8", null);
    }


    //YEAR AND TYPE PAGE PASSMODE
    public void loadYearForm() {
        // Builds the year, type and mode form for subjectRaw and shows it in webView. The form
        // submits by GET to QUESTIONS2.html, so year, type, mode and pass arrive in the query
        // string.
        String activeYearOptions;
        String activeTypeOptions = "<option value='2'>Objective</option>\n" +
                "<option value='3'>Theory</option>";

        // The empty value makes this a placeholder. With required on the select, the form will not
        // submit until a real year is picked.
        String univYear1 = "<option  value=''>Choose Year ...</option>\n";
        // Year option values run down from 13 for 2020 to 2 for 2009, so each value is the year
        // minus 2007.
        String univYear2 = "                      <option value='13'>2020</option>\n";

        String univYear3 = "                      <option value='12'>2019</option>\n";
        String univYear4 ="                      <option value='11'>2018</option>\n";
        String univYear5 ="                      <option value='10'>2017</option>\n";
        String univYear6 ="                      <option value='9'>2016</option>\n";
        String univYear7 ="                      <option value='8'>2015</option>\n";
        String univYear8 ="                      <option value='7'>2014</option>\n";
        String univYear9 ="                      <option value='6'>2013</option>\n";
        String univYear10 ="                      <option value='5'>2012</option>\n";
        String univYear11 ="                      <option value='4'>2011</option>\n";
        String univYear12 ="                      <option value='3'>2010</option>\n";
        String univYear13 ="                      <option value='2'>2009</option>\n";
        String yearEnd = "                      \n";

        String possibleYears = univYear1+univYear2+univYear3+univYear4+univYear5+univYear6+univYear7+univYear8+univYear9+univYear10+
                univYear11+univYear12+univYear13+yearEnd;

        String unit1 = "                      <option value='13'>2020</option>\n";
        String unit2 = "                      <option value='12'>2019</option>\n";
        String unit3 = "                      <option value='11'>2018</option>\n";
        String possibleYears_2 = univYear1+unit1+unit2+unit3+yearEnd;

        // Subject names are compared upper-cased, so the match ignores case in subjectRaw. Any
        // subject not listed gets every year from 2009 to 2020 and both types.
        if(subjectRaw.toUpperCase().equals("LITERATURE")){
            activeYearOptions= univYear1+univYear2+univYear3+univYear4+univYear5+univYear6+univYear7+univYear8+univYear9+yearEnd;

            String litYracOpt = "<option value='2'>Objective</option>\n" +
                    "<option value='3'>Theory</option>";

            activeTypeOptions = litYracOpt;


        }else if(subjectRaw.toUpperCase().equals("ORAL_ENGLISH")){
            activeYearOptions= univYear1+univYear2+univYear3+univYear4+univYear5+univYear6+univYear7+univYear8+univYear9+univYear10+
                    univYear11+yearEnd;

            activeTypeOptions = "<option value='2'>Objective</option>\n";

        }else if(subjectRaw.toUpperCase().equals("ANIMAL")){
            // This branch leaves activeTypeOptions at its default, so both Objective and Theory
            // are offered.
            activeYearOptions= univYear1+univYear4+univYear5+yearEnd;

        }else if(subjectRaw.toUpperCase().equals("DATA")||subjectRaw.toUpperCase().equals("MARKETING")||
                subjectRaw.toUpperCase().equals("CIVIC")){
            activeYearOptions= possibleYears_2;


            String RTOYracOpt = "<option value='2'>Objective</option>\n" +
                    "<option value='3'>Theory</option>";

            activeTypeOptions = RTOYracOpt;

        }else if(subjectRaw.toUpperCase().equals("CRK")||subjectRaw.toUpperCase().equals("CRS")){
            // This list leaves out 2020 (univYear2) and starts at 2019.
            activeYearOptions= univYear1+univYear3+univYear4+univYear5+univYear6+univYear7+univYear8+univYear9+univYear10+
                    univYear11+univYear12+univYear13+yearEnd;

        }else{
            activeYearOptions= possibleYears;
        }




        String htmlContent="<!DOCTYPE html>\n" +
                "<html lang='en'>\n" +
                "\n" +
                "<meta http-equiv='content-type' content='text/html;charset=UTF-8' />\n" +
                "<head>\n" +
                "  <meta charset='UTF-8'>\n" +
                "  <meta name='viewport' content='width=device-width, initial-scale=1.0'>\n" +
                "  <meta http-equiv='X-UA-Compatible' content='ie=edge'>\n" +
                "  <link rel='stylesheet' href='css/owl.carousel.min.css'><!-- Owl Stylesheets -->\n" +
                "  <link href='css/font-awesome.css' rel='stylesheet' type='text/css' media='all' /><!-- font awesome CSS -->\n" +
                "  <link href='css/style-freedom.css' type='text/css' rel='stylesheet' media='all'> <!-- Style CSS -->\n" +
                "\n" +
                "\n" +
                "<style>\n" +
                "  :root {\n" +
                "  --theme-color: #000000;\n" +
                "}\n" +
                "\n" +
                "\n" +
                ".url1\n" +
                "{ \n" +
                "font-size: 16px;text-align: left;background: #a80000;color:white;padding: 6px;border-radius: 4px;\n" +
                "}\n" +
                "\n" +
                ".url2\n" +
                "{ \n" +
                "font-size: 16px;text-align: right;background: #006600;color:white;padding: 6px;border-radius: 4px;\n" +
                "}\n" +
                "\n" +
                ".url3\n" +
                "{ \n" +
                "font-size: 16px;\n" +
                "}\n" +
                "\n" +
                "</style><style>\n" +
                "table {width:100%;table-layout:fixed;overflow-wrap:break-word}\n" +
                "</style>\n" +
                "\n" +
                "\n" +
                "</head>\n" +
                "\n" +
                "<body>\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "  <section class='w3l-text-8 close-menu-toggle'>\n" +
                "    <div class='wrapper'>\n" +
                "      <div class='d-grid-1'>\n" +
                "        <div class='text' style='padding: 0px;margin: 0px;'>\n" +
                "          <ul class='admin-list' style='padding: 0px;margin: 0px;'><br>\n" +
                "            <li><a href='#' style='color:#DF2D00'><span class='fa fa-book' aria-hidden='true' style='color:#DF2D00'></span>Enter values below</a></li>\n" +
                "          </ul>\n" +
                "        </div>\n" +
                "      </div>\n" +
                "    </div>\n" +
                "  </section>\n" +
                "\n" +
                "<section class='w3l-forms-29 close-menu-toggle' id='comment'>\n" +
                "    <div class='form-29 section-gap' style='padding-bottom: 4rem;'>\n" +
                "      <div class='wrapper'>\n" +
                "        <div class='form-main-cont-29'>\n" +
                "          <div class='content-29-form align-center'>\n" +
                "            <h3 class='title-cont-foem29'>" + subjectRaw + "</h3>\n" +
                "            <form action='QUESTIONS2.html' method='get' class='w3l-forms-29-form'>\n" +
                "<select   required='' name='year'  value='ANY' style='\tmargin-bottom: 10px;\n" +
                "\tmargin-top: 5px;\n" +
                "\toutline: none;\n" +
                "\twidth: 100%;\n" +
                "\theight: 45px;\n" +
                "\tbackground: #fff;\n" +
                "\tcolor: #000000;\n" +
                "\tborder: 1px solid #eee;\n" +
                "\tfont-style: normal;\n" +
                "\tfont-weight: normal;\n" +
                "\tfont-size: 16px;\n" +
                "\tline-height: 45px;\n" +
                "\tpadding-left: 15px;\n" +
                "\tpadding-right: 15px;\n" +
                "'>\n" +
                activeYearOptions + "</select>\n\n" +
                "<select   required='' name='type'  value='ANY' style='\tmargin-bottom: 10px;\n" +
                "\tmargin-top: 5px;\n" +
                "\toutline: none;\n" +
                "\twidth: 100%;\n" +
                "\theight: 45px;\n" +
                "\tbackground: #fff;\n" +
                "\tcolor: #000000;\n" +
                "\tborder: 1px solid #eee;\n" +
                "\tfont-style: normal;\n" +
                "\tfont-weight: normal;\n" +
                "\tfont-size: 16px;\n" +
                "\tline-height: 45px;\n" +
                "\tpadding-left: 15px;\n" +
                "\tpadding-right: 15px;\n" +
                "'>\n<option  value=''>Choose Type ...</option>\n" +activeTypeOptions+"</select>\n\n" +
                "<select   required='' name='mode'  value='ANY' style='\tmargin-bottom: 10px;\n" +
                "\tmargin-top: 5px;\n" +
                "\toutline: none;\n" +
                "\twidth: 100%;\n" +
                "\theight: 45px;\n" +
                "\tbackground: #fff;\n" +
                "\tcolor: #000000;\n" +
                "\tborder: 1px solid #eee;\n" +
                "\tfont-style: normal;\n" +
                "\tfont-weight: normal;\n" +
                "\tfont-size: 16px;\n" +
                "\tline-height: 45px;\n" +
                "\tpadding-left: 15px;\n" +
                "\tpadding-right: 15px;\n" +
                "'>\n" +
                "<option  value=''>Choose Mode ...</option>\n" +
                "              <option value='2'>Exam Mode</option>\n" +
                "              <option value='3'>Answer Mode</option>\n" +
                "</select>\n\n" +
                "              <input type='text' name='pass' placeholder='Exam Password (Optional)'>\n" +
                "              <button type='submit' class='actionbg btn' style='background:var(--dark-red-bg-color)'>Start</button>\n" +
                "            </form>\n" +
                "          </div>\n" +
                "        </div>\n" +
                "<br>\n" +
                "        <b>EXAM PASSWORD:</b> Enter ANY password, then Start. You will be required to enter the SAME password to Submit. " +
                "This helps especially for Schools so students DO NOT check on the answers during the Exam. " +
                "\n       <br> If using as an individual, give your friend or parent to set a Password or just leave it BLANK.\n" +
                "      </div>\n" +
                "    </div>\n" +
                "  </section>\n" +
                "\n" +
                "  \n" +
                "    <!-- javascript -->\n" +
                "<!-- /side menu toggle menu  -->\n" +
                "  </body>\n" +
                "  \n" +
                "  \n" +
                "</html>";

        webView.loadDataWithBaseURL(assetBaseUrl, htmlContent, "text/html", "UTF-8", null);
    }



    /**
     * Shows alertTitle and alertMessage, so set both first. The message is parsed as HTML. The
     * dialog is not cancelable, and OK only closes it.
     */
    public void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.getActivity(), R.style.AlertDialogCustom);
        // Stored in confirmDialog, so the exit handlers later dismiss whichever such dialog was
        // shown last.
        confirmDialog = builder.create();
        confirmDialog.setTitle(alertTitle);
        confirmDialog.setMessage(Html.fromHtml(alertMessage));
        confirmDialog.setCancelable(false);
        confirmDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }

        });
        confirmDialog.show();
    }


    public void showGotItDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(host.getActivity(), R.style.AlertDialogCustom);
        final AlertDialog dialogg = builder.create();

        dialogg.setTitle(gotItTitle);
        dialogg.setMessage(Html.fromHtml(gotItMessage));
        dialogg.setCancelable(false);
        dialogg.setButton("GOT IT", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Closing this dialog ends the host activity, not just the dialog.
                host.getActivity().finish();
            }
        });
        dialogg.show();
    }


    //Check if time is up
    public void checkTimeUp(){
        // secondsLeft is whole seconds to the deadline, truncated toward zero. The dialog appears
        // only once it reaches 0 or below. Otherwise the method changes nothing but checkTime and
        // secondsLeft.
        checkTime = System.currentTimeMillis();
        long timeElapsed = checkTime - startTime;

        long min = timeElapsed/60000;
        secondsLeft = (int) ((deadline - checkTime) / 1000);

        if(secondsLeft <= 0) {
            secondsLeft = 0;

            DialogInterface.OnClickListener dialogClickListenerX = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            //Yes button clicked
                            durationMinutes = 30;
                            startTime = System.currentTimeMillis();
                            checkTime = System.currentTimeMillis();
                            // The product is computed in int before widening to long. 30 minutes
                            // gives 1,800,000 ms. This stays exact only up to about 35,791
                            // minutes.
                            deadline = startTime + durationMinutes * 1000 * 60;

                            long timeElapsed = checkTime - startTime;
                            long min = timeElapsed / 60000;

                            int checkMins = (int) min;
                            // Right after the reset the elapsed time is 0, so attempts becomes 30
                            // and secondsLeft becomes 1800.
                            attempts = (int) (durationMinutes - checkMins);

                            secondsLeft = (int) ((deadline - checkTime) / 1000);

                            // "2" is the value the year form gives the Objective type option.
                            // Every other type reloads through loadSubjectPage.
                            if(examType.equals("2")){
                                renderPage();

                            }else{
                                loadSubjectPage();
                            }


                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            //No button clicked
                            showResult();

                            break;
                    }
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(host.getActivity(), R.style.AlertDialogCustom);
            // Not cancelable, so the user must either extend the time or submit.
            builder.setCancelable(false);
            builder.setMessage("Time Up! Do you need more time?").setPositiveButton("Yes, More", dialogClickListenerX)
                    .setNegativeButton("NO, Submit", dialogClickListenerX).show();
        }
    }


    //PASSWORD MODE
    public void loadPasswordPage() {

        // Builds the submit page with a required password field posting by GET to PASSWORD_2.html.
        // A Go Back link points to EXIT_PASSAGE.html. label is placed right after the heading.
        String htmlContent="<!DOCTYPE html>\n" +
                "<html lang='en'>\n" +
                "\n" +
                "<meta http-equiv='content-type' content='text/html;charset=UTF-8' />\n" +
                "<head>\n" +
                "  <meta charset='UTF-8'>\n" +
                "  <meta name='viewport' content='width=device-width, initial-scale=1.0'>\n" +
                "  <meta http-equiv='X-UA-Compatible' content='ie=edge'>\n" +
                "  <link rel='stylesheet' href='css/owl.carousel.min.css'><!-- Owl Stylesheets -->\n" +
                "  <link href='css/font-awesome.css' rel='stylesheet' type='text/css' media='all' /><!-- font awesome CSS -->\n" +
                "  <link href='css/style-freedom.css' type='text/css' rel='stylesheet' media='all'> <!-- Style CSS -->\n" +
                "\n" +
                "\n" +
                "\n" +
                "<style>\n" +
                "  :root {\n" +
                "  --theme-color: #000000;\n" +
                "}\n" +
                "\n" +
                "\n" +
                ".url1\n" +
                "{ \n" +
                "font-size: 16px;text-align: left;background: #a80000;color:white;padding: 6px;border-radius: 4px;\n" +
                "}\n" +
                "\n" +
                ".url2\n" +
                "{ \n" +
                "font-size: 16px;text-align: right;background: #006600;color:white;padding: 6px;border-radius: 4px;\n" +
                "}\n" +
                "\n" +
                ".url3\n" +
                "{ \n" +
                "font-size: 16px;\n" +
                "}\n" +
                "\n" +
                "</style><style>\n" +
                "table {width:100%;table-layout:fixed;overflow-wrap:break-word}\n" +
                "</style>\n" +
                "\n" +
                "\n" +
                "</head>\n" +
                "\n" +
                "<body>\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "  <section class='w3l-text-8 close-menu-toggle'>\n" +
                "    <div class='wrapper'>\n" +
                "      <div class='d-grid-1'>\n" +
                "        <div class='text' style='padding: 0px;margin: 0px;'>\n" +
                "          <ul class='admin-list' style='padding: 0px;margin: 0px;'><br>\n" +
                "            <li><a href='#' style='color:#DF2D00'><span class='fa fa-book' aria-hidden='true' style='color:#DF2D00'></span>Submit</a></li>\n" +
                "          </ul>\n" +
                "        </div>\n" +
                "      </div>\n" +
                "    </div>\n" +
                "  </section>\n" +
                "\n" +
                "<section class='w3l-forms-29 close-menu-toggle' id='comment'>\n" +
                "    <div class='form-29 section-gap' style='padding-bottom: 4rem;'>\n" +
                "      <div class='wrapper'>\n" +
                "        <div class='form-main-cont-29'>\n" +
                "          <div class='content-29-form align-center'>\n" +
                "            <h3 class='title-cont-foem29'>Password Needed</h3>  "+label+"\n" +
                "            <form action='PASSWORD_2.html' method='get' class='w3l-forms-29-form'>\n" +
                "\n" +
                "              <input type='text' name='password' placeholder='Enter Password...' required>\n" +
                "              <button type='submit' class='actionbg btn' style='background:var(--dark-red-bg-color)'>Submit</button>\n" +
                "            </form>\n" +
                "<br>\n" +
                "              <a href='EXIT_PASSAGE.html' class='url2' style='text-decoration:none;background:#CC0000;padding:10px;border-radius:4px;color:white;'><b>Go Back</b></a>\n" +
                "          </div>\n" +
                "        </div>\n" +
                "<br>\n" +
                "        <b>EXAM PASSWORD:</b> Enter the password that was set at the start of this exam. You CANNOT submit without the password. " +
                "</div>\n" +
                "    </div>\n" +
                "  </section>\n" +
                "\n" +
                "  \n" +
                "    <!-- javascript -->\n" +
                "<!-- /side menu toggle menu  -->\n" +
                "  </body>\n" +
                "  \n" +
                "  \n" +
                "</html>";

        webView.loadDataWithBaseURL(assetBaseUrl, htmlContent, "text/html", "UTF-8", null);
    }



    /**
     * Tells the user no passages remain for yearLabel. OK only closes it.
     */
    public void showNoMorePassages() {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.getActivity(), R.style.AlertDialogCustom);
        confirmDialog = builder.create();
        confirmDialog.setTitle("Error!");
        confirmDialog.setMessage("End of the Road. Those are ALL the available Passages for "+yearLabel);
        confirmDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }

        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }


   public void showEnglishTheoryNote() {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.getActivity(), R.style.AlertDialogCustom);
        confirmDialog = builder.create();
        confirmDialog.setTitle("Please Note!");
        confirmDialog.setMessage("English theory question ALWAYS have the following: informal letter, formal letter, article for publication," +
                " debate, a story or narration, summary and comprehension. " +
                "Answers here are with Examples.");
        confirmDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }

        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }


    public void confirmExitToMenu(){
        //"Exit to Main Menu?"
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        clearSavedCheckpoint();
                        // confirmDialog starts as null and may already be dismissed; any exception
                        // here is ignored so the exit still proceeds.
                        try { confirmDialog.dismiss(); } catch(Exception e){}
                        selectedPassage = "";

                        webView.loadUrl("file:///android_asset/SUBJECTS.html");
                        // Called after loadUrl, so Back from the subject list has no earlier exam
                        // pages to return to.
                        webView.clearHistory();

                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(host.getActivity(), R.style.AlertDialogCustom);
        builder.setMessage("Exit to Main Menu?").setPositiveButton("Yes, Exit", dialogClickListener)
                .setNegativeButton("No, Continue", dialogClickListener).show();
    }


    public void confirmCancelExam(){
        //"Exit to Main Menu?"
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        clearSavedCheckpoint();
                        try { confirmDialog.dismiss(); } catch(Exception e){}
                        selectedPassage = "";

                        // Unlike confirmExitToMenu, this returns to SUBJECTS_2.html.
                        webView.loadUrl("file:///android_asset/SUBJECTS_2.html");
                        webView.clearHistory();

                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };
        // This builder stays cancelable. Back or an outside tap closes it without calling either
        // branch, which leaves the exam running.
        AlertDialog.Builder builder = new AlertDialog.Builder(host.getActivity(), R.style.AlertDialogCustom);
        builder.setMessage("Exit to Main Menu? Your current Exam will be CANCELLED.").setPositiveButton("Cancel Exam", dialogClickListener)
                .setNegativeButton("Continue Exam", dialogClickListener).show();
    }


    /**
     * Resets the saved "checker" entry in the preferences file named by R.string.mydb. commit
     * writes synchronously, and its result is ignored.
     */
    public void clearSavedCheckpoint(){
        try{
            SharedPreferences sp=host.getActivity().getSharedPreferences(host.getActivity().getResources().getString(R.string.mydb), Context.MODE_PRIVATE);
            sp.getString("checker", "null");
            SharedPreferences.Editor Ed=sp.edit();

            // The put below replaces this pending removal in the same editor, so after commit
            // "checker" holds an empty string rather than being absent.
            Ed.remove("checker");

            Ed.putString("checker","");
            Ed.commit();//now save this value
        }catch (Exception e){
        }
    }


    //Cut the current question's block out of the passage text
    public void extractCurrentQuestion(){
        // loadBook runs before the markers are searched in bookText.
        loadBook();

        try{
            String inn1 = "[" +questionNumber +"]";

            int startIndex = bookText.indexOf(inn1);
            String inn2 = "[" +(questionNumber+1) +"]";
            int endIndex = bookText.indexOf(inn2);

            // The block runs from the "[n]" marker up to just before "[n+1]". For example,
            // questionNumber 3 takes the text from "[3]" up to "[4]". The closing bracket keeps
            // "[1]" from matching inside "[10]". If either marker is missing, indexOf gives -1 and
            // substring throws. The same happens if "[n+1]" comes first. The last question
            // therefore needs a following marker to be read.
            currentQuestionText = bookText.substring(startIndex, endIndex);

            parseQuestions();
        }catch(Exception e){
            System.out.println("QUESTION: "+e);
        }
    }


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
                    .replace("style='display:block;max-width:100%;height:auto;border:1px solid #990000;'>", "")
                    .replace("style='display:block;max-width:100%;height:auto;border:1px solid #990000;'", "");
            // For page 3 this gives "Page 3. <text>End of Page!".
            String pageText = "Page " + page + ". " + passText + "End of Page!";
            // All methods here share the preferences file named by R.string.mydb.
            SharedPreferences readPosition = host.getActivity()
                    .getSharedPreferences(host.getActivity().getResources()
                            .getString(R.string.mydb), Context.MODE_PRIVATE);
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
                    .replace("style='display:block;max-width:100%;height:auto;border:1px solid #990000;'>", "")
                    .replace("style='display:block;max-width:100%;height:auto;border:1px solid #990000;'", "")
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
                            .getString(R.string.mydb), Context.MODE_PRIVATE);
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
                            .getString(R.string.mydb), Context.MODE_PRIVATE).edit();
            editor.remove("MyTOTAL");
            editor.putString("MyTOTAL", answerRecord);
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
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        // Forwards a failed page (not a failed image or script in it) to the older overload so both
        // API paths share one handler; the description is a CharSequence and needs toString.
        if (req.isForMainFrame())
            onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
    }


    /**
     * Tallies the score by counting the "-<n>YS" markers in the stored total;
     * alternates with tallyNext until every question has been checked.
     */
    public void tallyResults() {
        if (questionCount <= maxQuestions) {
            // A marker is "-" + number + "YS", so looking for question 1 ("-1YS") never matches
            // inside "-11YS"; the trailing "YS" keeps numbers from matching as prefixes of longer
            // ones.
            if (answerRecord.trim().indexOf("-" + questionCount + "YS") > -1) {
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
        if (questionCount <= maxQuestions) {
            if (answerRecord.trim().indexOf("-" + questionCount + "YS") > -1) {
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


    public void loadBook() {
        // Preferences are read from the private file named by R.string.mydb.
        // This requires fragment and its host activity to be non-null when the method runs.
        SharedPreferences sharedPreferences = this.host.getHostActivity().getSharedPreferences(this.host.getHostActivity().getResources().getString(R.string.mydb), Context.MODE_PRIVATE);
        this.yearIndex = sharedPreferences.getInt("year", 0);
        // mode is stored here but not used to choose the book. Only the subject and the year
        // decide which resource is read.
        this.mode = sharedPreferences.getInt("mode", 0);
        // "dasubject" defaults to null, and toUpperCase on the next lines then throws
        // NullPointerException. A subject must therefore be saved under this key before loadBook
        // runs.
        this.subject = sharedPreferences.getString("dasubject", null);
        // Matching is done on the upper-cased copy, so any stored casing of a subject name selects
        // the same book. The subject field keeps the stored casing.
        this.subjectKey = subject.toUpperCase();
        // The subject checks are separate if statements rather than else-if, but because
        // subjectKey equals one string, at most one block runs. A new subject needs its own block,
        // and its key must be written in upper case to match.
        if (this.subjectKey.equals("MATHS")) {
            // The exam year is yearIndex + 2007; for example, index 2 gives "2009" and index 13
            // gives "2020". Indexes with no branch leave bookText and yearLabel at their previous
            // values, which are "" on a new instance.
            if (yearIndex == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.math_book_09);
            } else if (yearIndex == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.math_book_10);
            } else if (yearIndex == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.math_book_11);
            } else if (yearIndex == 5) {
                this.yearLabel = "2012";
                // From 2012 to 2016 the raw resources are numbered 1 to 5 rather than by year.
                // Index 5 maps to ..._book1 and index 9 to ..._book5, and every subject except
                // LITERATURE follows this pattern.
                this.bookText = readRawResource(this, R.raw.math_book1);
            } else if (yearIndex == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.math_book2);
            } else if (yearIndex == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.math_book3);
            } else if (yearIndex == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.math_book4);
            } else if (yearIndex == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.math_book5);
            } else if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.math_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.math_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.math_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.math_book_20);
            }
        }
        if (this.subjectKey.equals("ENGLISH")) {
            if (yearIndex == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.eng_book_09);
            } else if (yearIndex == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.eng_book_10);
            } else if (yearIndex == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.eng_book_11);
            } else if (yearIndex == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.eng_book1);
            } else if (yearIndex == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.eng_book2);
            } else if (yearIndex == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.eng_book3);
            } else if (yearIndex == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.eng_book4);
            } else if (yearIndex == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.eng_book5);
            } else if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.eng_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.eng_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.eng_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.eng_book_20);
            }
        }
        if (this.subjectKey.equals("ORAL_ENGLISH")) {
            if (yearIndex == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.o_eng_book_09);
            } else if (yearIndex == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.o_eng_book_10);
            } else if (yearIndex == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.o_eng_book_11);
            } else if (yearIndex == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.o_eng_book1);
            } else if (yearIndex == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.o_eng_book2);
            } else if (yearIndex == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.o_eng_book3);
            } else if (yearIndex == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.o_eng_book4);
            } else if (yearIndex == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.o_eng_book5);
            } else if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.o_eng_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.o_eng_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.o_eng_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.o_eng_book_20);
            }
        }
        if (this.subjectKey.equals("CHEMISTRY")) {
            if (yearIndex == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.chem_book_09);
            } else if (yearIndex == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.chem_book_10);
            } else if (yearIndex == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.chem_book_11);
            } else if (yearIndex == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.chem_book1);
            } else if (yearIndex == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.chem_book2);
            } else if (yearIndex == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.chem_book3);
            } else if (yearIndex == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.chem_book4);
            } else if (yearIndex == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.chem_book5);
            } else if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.chem_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.chem_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.chem_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.chem_book_20);
            }
        }
        if (this.subjectKey.equals("BIOLOGY")) {
            if (yearIndex == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.bio_book_09);
            } else if (yearIndex == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.bio_book_10);
            } else if (yearIndex == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.bio_book_11);
            } else if (yearIndex == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.bio_book1);
            } else if (yearIndex == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.bio_book2);
            } else if (yearIndex == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.bio_book3);
            } else if (yearIndex == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.bio_book4);
            } else if (yearIndex == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.bio_book5);
            } else if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.bio_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.bio_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.bio_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.bio_book_20);
            }
        }
        if (this.subjectKey.equals("PHYSICS")) {
            if (yearIndex == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.phy_book_09);
            } else if (yearIndex == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.phy_book_10);
            } else if (yearIndex == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.phy_book_11);
            } else if (yearIndex == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.phy_book1);
            } else if (yearIndex == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.phy_book2);
            } else if (yearIndex == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.phy_book3);
            } else if (yearIndex == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.phy_book4);
            } else if (yearIndex == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.phy_book5);
            } else if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.phy_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.phy_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.phy_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.phy_book_20);
            }
        }
        if (this.subjectKey.equals("ECONOMICS")) {
            if (yearIndex == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.eco_book_09);
            } else if (yearIndex == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.eco_book_10);
            } else if (yearIndex == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.eco_book_11);
            } else if (yearIndex == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.eco_book1);
            } else if (yearIndex == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.eco_book2);
            } else if (yearIndex == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.eco_book3);
            } else if (yearIndex == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.eco_book4);
            } else if (yearIndex == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.eco_book5);
            } else if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.eco_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.eco_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.eco_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.eco_book_20);
            }
        }
        // CRK and CRS both read the crk_book resources. This subject covers indexes 2 to 12 (2009
        // to 2019), so index 13 leaves the previous book and label in place.
        if (this.subjectKey.equals("CRK") || this.subjectKey.equals("CRS")) {
            if (yearIndex == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.crk_book_09);
            } else if (yearIndex == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.crk_book_10);
            } else if (yearIndex == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.crk_book_11);
            } else if (yearIndex == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.crk_book1);
            } else if (yearIndex == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.crk_book2);
            } else if (yearIndex == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.crk_book3);
            } else if (yearIndex == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.crk_book4);
            } else if (yearIndex == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.crk_book5);
            } else if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.crk_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.crk_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.crk_book_19);
            }
        }
        if (this.subjectKey.equals("GOVERNMENT")) {
            if (yearIndex == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.gov_book_09);
            } else if (yearIndex == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.gov_book_10);
            } else if (yearIndex == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.gov_book_11);
            } else if (yearIndex == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.gov_book1);
            } else if (yearIndex == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.gov_book2);
            } else if (yearIndex == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.gov_book3);
            } else if (yearIndex == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.gov_book4);
            } else if (yearIndex == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.gov_book5);
            } else if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.gov_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.gov_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.gov_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.gov_book_20);
            }
        }
        if (this.subjectKey.equals("LITERATURE")) {
            // LITERATURE starts at index 6 (2013), and its resources are named by year throughout.
            if (yearIndex == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.lit_book_13);
            } else if (yearIndex == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.lit_book_14);
            } else if (yearIndex == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.lit_book_15);
            } else if (yearIndex == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.lit_book_16);
            } else if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.lit_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.lit_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.lit_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.lit_book_20);
            }
        }
        if (this.subjectKey.equals("DATA")) {
            // DATA, MARKETING and CIVIC cover only indexes 11 to 13 (2018 to 2020). Any other
            // index leaves the fields unchanged.
            if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.data_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.data_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.data_book_20);
            }
        }
        if (this.subjectKey.equals("MARKETING")) {
            if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.market_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.market_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.market_book_20);
            }
        }
        if (this.subjectKey.equals("CIVIC")) {
            if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.civic_book_18);
            } else if (yearIndex == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.civic_book_19);
            } else if (yearIndex == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.civic_book_20);
            }
        }
        if (this.subjectKey.equals("ANIMAL")) {
            // ANIMAL covers only indexes 10 and 11 (2017 and 2018).
            if (yearIndex == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.animal_book_17);
            } else if (yearIndex == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.animal_book_18);
            }
        }
    }


    // Reads the number written between the "-N" and "-(N+1)" markers for the current question.
    public void updatePageFromText() {
        // questionNumber starts at 1, so the first lookup is between "-1" and "-2".
        String marker = "-" + questionNumber;
        String nextMarker = "-" + (questionNumber + 1);
        int length = marker.length();
        // indexOf returns the first match. That match must be the marker for this question, and
        // its "-(N+1)" marker must come after it. Markers therefore need to appear in ascending
        // order, so that a shorter "-1" is found before a longer "-10" or "-12" that starts with
        // it.
        int indexOf = this.answerRecord.indexOf(marker);
        int indexOf2 = this.answerRecord.indexOf(nextMarker);
        int chosen = 0;
        try {
            // If either marker is absent, or "-(N+1)" first appears before the start index, or the
            // text between them is not a plain integer (a leading space, say), this yields 0.
            chosen = Integer.parseInt(this.answerRecord.substring(indexOf + length + 2, indexOf2));
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
        }
        // pageNumber, currentPage and currentPart (the option shown as chosen) always receive the
        // same value. A failed parse resets them to 0.
        this.pageNumber = chosen;
        this.currentPage = chosen;
        this.currentPart = chosen;
    }


    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The WebResourceRequest overload exists only from API 24. It forwards the URL string to
        // the String overload, so both paths share the same handling. Older devices call only the
        // String overload.
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        SharedPreferences balancePrefs = host.getActivity().getSharedPreferences(
                host.getActivity().getResources().getString(R.string.mydb),
                host.getActivity().MODE_PRIVATE);
        if(++cnt1>=6 || balancePrefs.getInt("int_balance",0)>=3){
            checkAccessPeriod();
            restrictAccess();
        }

        if(isBlocked(url))
        {
            try
            {
                view.getContext().startActivity(new
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }catch (ActivityNotFoundException e)
            {
                // no app handles the intent scheme, retry it as a web link
                if (url.startsWith("intent://"))
                {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("intent://", "http://"))));
                }
                else Toast.makeText(host.getActivity(), host.getActivity().getResources().getString(R.string.no_app_message),
                        Toast.LENGTH_LONG).show();
            }
            return true;
        }
        else
        {
            if (url.endsWith(".mp4") || url.endsWith(".avi") || url.endsWith(".flv")) {

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "video/mp4");
                    view.getContext().startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(host.getActivity(), host.getActivity().getResources().getString(R.string.no_app_message),
                            Toast.LENGTH_LONG).show();
                }
                return true;

            } else if (url.endsWith(".mp3") || url.endsWith(".wav")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "audio/mp3");
                    view.getContext().startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(host.getActivity(), host.getActivity().getResources().getString(R.string.no_app_message),
                            Toast.LENGTH_LONG).show();
                }
                return true;
            } else {
                boolean doOverride = false;
                // dispatch on the page name contained in the requested URL
                if(url.indexOf("OFFLINE_MODE")>=1){
                    try{
                      ((MainActivity)host.getActivity()).enableOfflineMode();
                    }catch(Exception e){}

                }

                else if(url.indexOf("MY_PAID.php")>=1) {
                    alertTitle=alertMessage="";//reset alert message
                    clearSavedCheckpoint();
                    if (++jpcount >= 2) {
                        SharedPreferences tubs1 = host.getActivity().getSharedPreferences(
                                host.getActivity().getResources().getString(R.string.mydb),
                                host.getActivity().MODE_PRIVATE);

                        String promo_vid = tubs1.getString("promo_video", "null");
                        try {
                            int days = 0;
                            try {
                                days = Integer.parseInt(url.substring(url.trim().indexOf("&k=") + 3, url.trim().indexOf("&c")));
                            }catch (Exception ee){
                                Toast.makeText(host.getActivity(), "Conversion Error: "+ee, Toast.LENGTH_LONG).show();
                            }
                            if(promo_vid.equals("2")){
                                Toast.makeText(host.getActivity(), "This App is already Activated!", Toast.LENGTH_LONG).show();
                                webView.loadUrl("file:///android_asset/SUBJECTS.html");
                                webView.clearHistory();
                            }else{
                                if(days>=1){
                                    long checktime = System.currentTimeMillis();
                                    checktime = (long) (checktime / 1000);
                                    long endtime = checktime+(days*24*60*60);
                                    SharedPreferences.Editor editor = tubs1.edit();
                                    editor.remove("promo_video");
                                    editor.putString("promo_video", "2");
                                    editor.remove("no_video");
                                    editor.putString("no_video", "");

                                    editor.remove("regtime");
                                    editor.putLong("regtime", checktime);
                                    editor.remove("endtime");
                                    editor.putLong("endtime", endtime);
                                    editor.commit();

                                    alertTitle = "Offline Mode Active!";
                                    alertMessage = "You can now use this app <b>OFFLINE</b> (without internet) for the next "+days+" days.";
                                    showAlert();
                                    webView.loadUrl("file:///android_asset/SUBJECTS.html");
                                    webView.clearHistory();

                                }else{
                                    Toast.makeText(host.getActivity(), "This App has already Activated!", Toast.LENGTH_LONG).show();
                                    webView.loadUrl("file:///android_asset/SUBJECTS.html");
                                    webView.clearHistory();
                                }
                            }

                        } catch (Exception ee) {
                            Toast.makeText(host.getActivity(), "Payment Error: " + ee, Toast.LENGTH_LONG).show();

                        }
                    }
                }
                else if (url.indexOf("OFFLINE2.php") >= 1) {
                        ((MainActivity)host.getActivity()).startOfflinePlay();
                        wcount=0;
                        return doOverride;

                }
                else if(url.indexOf("INTERNATIONAL.php")>=1)
                    {
                        SharedPreferences tubs0 = host.getActivity().getSharedPreferences(
                                host.getActivity().getResources().getString(
                                        R.string.mydb), host.getActivity().MODE_PRIVATE);
                        tubs0.getString("promo_video","null");

                        SharedPreferences.Editor edt = tubs0.edit();
                        edt.remove("no_video");
                        edt.putString("no_video", "");
                        edt.commit();
                        return doOverride;
                    }

                 else if(url.indexOf("OFFLINE.php")>=1)
                 {
                    if(!isNetworkConnected()){
                        alertTitle = "Failed to Connect!";
                        alertMessage = "You need to be ONLINE to view Paymnent Options.";
                        showAlert();

                    }else {
                        SharedPreferences tubs = host.getActivity().getSharedPreferences(
                                host.getActivity().getResources().getString(R.string.mydb),
                                host.getActivity().MODE_PRIVATE);
                        SharedPreferences.Editor edito = tubs.edit();
                        edito.remove("int_balance");
                        edito.putInt("int_balance",1);
                        edito.commit();
                    }

                    return doOverride;
                }
                else if(url.indexOf("A1.html")>=1){
                    try{
                        currentPart=1;
                        updateAnswerLog();
                        checkTimeUp();
                        renderPage();
                        if (((examMode == 3) || (examMode == 4)))
                        {
                            Toast.makeText(host.getActivity(), "You can see the answers already. Why still choosing them?", Toast.LENGTH_LONG).show();
                        }
                    }catch(Exception ee){}
                }
                else if(url.indexOf("B1.html")>=1){
                    try{
                        currentPart=2;
                        updateAnswerLog();
                        checkTimeUp();
                        renderPage();
                        if (((examMode == 3) || (examMode == 4)))
                        {
                            Toast.makeText(host.getActivity(), "You can see the answers already. Why still choosing them?", Toast.LENGTH_LONG).show();
                        }
                    }catch(Exception ee){}

                }
                else if(url.indexOf("C1.html")>=1)
                {
                    try{
                        currentPart=3;
                        updateAnswerLog();
                        checkTimeUp();
                        renderPage();
                        if (((examMode == 3) || (examMode == 4)))
                        {
                            Toast.makeText(host.getActivity(), "You can see the answers already. Why still choosing them?", Toast.LENGTH_LONG).show();
                        }
                    }catch(Exception ee){}

                }

                else if(url.indexOf("D1.html")>=1)
                {
                    try{
                        currentPart=4;
                        updateAnswerLog();
                        checkTimeUp();
                        renderPage();
                        if (((examMode == 3) || (examMode == 4)))
                        {
                            Toast.makeText(host.getActivity(), "You can see the answers already. Why still choosing them?", Toast.LENGTH_LONG).show();
                        }
                    }catch(Exception ee){}

                }
                else if(url.trim().indexOf("SUBJECTS")>=1 ){

                    try{
                        clearSavedCheckpoint();
                        webView.clearHistory();

                        SharedPreferences tubs = host.getActivity().getSharedPreferences(
                                host.getActivity().getResources().getString(
                                        R.string.mydb), host.getActivity().MODE_PRIVATE);
                        tubs.getString("app_user_id","null");
                        String isFIRED = tubs.getString("promo_video","null");
                        long pkg_days = tubs.getLong("regtime",0);
                        long pkg_endtime = tubs.getLong("endtime",0);
                        long cur = System.currentTimeMillis();
                        cur = (long)(cur / 1000);
                        if(pkg_days<cur && pkg_endtime>cur && isFIRED.equals("2")) {

                            long timeLeft = (pkg_endtime-cur)/(60*60*24);
                            alertTitle = "Offline Mode!";
                            alertMessage = "You have <b>" + timeLeft + " days</b> to enjoy this app offline.";

                            showAlert();
                        }else if(pkg_days<cur && pkg_endtime>cur && isFIRED.equals("1")) {

                            long timeLeft = (pkg_endtime-cur)/60;
                            alertTitle = "Offline Mode!";
                            alertMessage = "You have <b>" + timeLeft + " minutes</b> to enjoy this app offline.";

                            showAlert();
                        }

                    }catch(Exception ee){}

                }
                else if(url.trim().indexOf("DETAILS.html")>=1){
                    try{
                        subject = url.substring(url.trim().indexOf("s=")+2, url.trim().indexOf("&c"));
                        bookmarkSecondary = url.substring(url.trim().indexOf("c=")+2, url.trim().indexOf("&e"));
                        try{
                            page = Integer.parseInt(bookmarkSecondary);
                        }catch(Exception e){Toast.makeText(host.getActivity(), "Number Error", Toast.LENGTH_LONG).show();}

                        resolvePage();
                        reloadPage();
                        saveAnswerKey();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("NEXT.html")>=1){
                    try{
                        page++;
                        reloadPage();
                        saveAnswerKey();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("NEXT2.html")>=1){
                    try{
                        questionNumber++;
                        if(questionNumber>maxQuestions){
                            questionNumber=1;
                            alertTitle = "Error";
                            alertMessage = "End of the Road. Only 1 - "+maxQuestions+" Questions!";
                            showAlert();
                            Vibrator vr = ((Vibrator) host.getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                            vr.vibrate(500);
                        }
                        checkTimeUp();
                        renderPage();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("PREV.html")>=1){
                    try{
                        page--;
                        reloadPage();
                        saveAnswerKey();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("PREV2.html")>=1){
                    try{
                        questionNumber--;
                        if(questionNumber<1){
                            questionNumber=maxQuestions;
                            alertTitle = "Error";
                            alertMessage = "End of the Road. Only 1 - "+maxQuestions+" Questions!";
                            showAlert();
                            Vibrator vr = ((Vibrator) host.getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                            vr.vibrate(500);
                        }

                        checkTimeUp();
                        renderPage();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("MENU.html")>=1){
                    try{
                        reloadPage();
                        saveAnswerKey();
                        confirmExitToMenu();
                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("MENU2.html")>=1){
                    try{
                        if(examType.equals("2")) {
                            renderPage();
                        }else {
                            loadSubjectPage();
                        }
                        confirmCancelExam();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("CHOOSE.html")>=1){
                    try{
                        clearSavedCheckpoint();
                        subjectRaw = url.substring(url.trim().indexOf("sub=")+4, url.trim().length());
                        loadYearForm();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("QUESTIONS2.html")>=1){
                    try{
                        String ryr = url.substring(url.trim().indexOf("year=")+5, url.trim().indexOf("&type"));
                        examType = url.substring(url.trim().indexOf("type=")+5, url.trim().indexOf("&mode"));
                        String rmd = url.substring(url.trim().indexOf("mode=")+5, url.trim().indexOf("&pass"));
                        password = url.substring(url.trim().indexOf("pass=")+5, url.trim().length());

                        try{
                            year = Integer.parseInt(ryr);
                            mode = Integer.parseInt(rmd);
                        }catch(NumberFormatException e){}

                        SharedPreferences prefs = host.getActivity().getSharedPreferences(host.getActivity().getResources()
                        .getString(R.string.mydb),Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();

                        editor.remove("dasubject");
                        editor.putString("dasubject",subjectRaw);
                        editor.remove("year");
                        editor.putInt("year",year);
                        editor.remove("mode");
                        editor.putInt("mode",mode);

                        editor.remove("password");
                        editor.putString("password",password);
                        editor.remove("type");
                        editor.putString("type",examType);
                        editor.commit();
                        questionNumber=1;
                        if(examType.equals("2"))
                        {
                            loadPassageSettings();
                            resetState();

                            renderPage();
                        }else{
                            durationMinutes=120;//setup timer
                            startTime = System.currentTimeMillis();
                            checkTime = System.currentTimeMillis();
                            deadline = startTime+(durationMinutes*1000*60);


                            int minutes = (int) ((checkTime - startTime)/60000)  ;
                            secondsLeft = (int) ((deadline - checkTime)/1000);
                            loadStep=1;
                            loadSubjectPage();

                        }

                        if(password.length()>0)
                        {
                            Toast.makeText(host.getActivity(),"Password: "+password, Toast.LENGTH_LONG).show();
                        }
                        ((MainActivity)host.getActivity()).onExamStarted();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("MODE.html")>=1){
                    try{
                        if(displayMode.equals("1"))
                        {
                            displayMode="2";
                        }else {
                            displayMode="1";
                        }
                        reloadPage();
                        saveAnswerKey();

                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("BOOKMARK.html")>=1){
                    try{
                        SharedPreferences prefs = host.getActivity().getSharedPreferences(
                                host.getActivity().getResources().getString(
                                        R.string.mydb), Context.MODE_PRIVATE);
                        String subj = prefs.getString("subject", "null");
                        String storedPage = prefs.getString("page", "null");
                        subject = subj;
                        bookmarkSecondary = storedPage;

                        if(subj.trim().length()<=2 || subj.equals("null")){//load random page
                            subject = "ENGLISH";
                            bookmarkSecondary = "1";
                            page = 1;
                            reloadPage();
                            alertTitle = "None Found!";
                            alertMessage = "No Saved or Viewed Page found. Random Page loaded.";
                            showAlert();
                        }else{
                            page = Integer.parseInt(bookmarkSecondary);
                            resolvePage();
                            reloadPage();
                            saveAnswerKey();
                            alertTitle = "Done!";
                            alertMessage = "Last View page Loaded...";
                            Toast.makeText(host.getActivity(), "Last Viewed Book page Loaded...", Toast.LENGTH_LONG).show();
                        }

                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("BOOKMARK_2.html")>=1){
                    try{
                        SharedPreferences prefs = host.getActivity().getSharedPreferences(
                                host.getActivity().getResources().getString(
                                        R.string.mydb), Context.MODE_PRIVATE);
                        int storedYear = prefs.getInt("year", 0);
                        String storedType = prefs.getString("type", "");
                        savedYear = storedYear;
                        examType = storedType;
                        if(storedYear>0)
                        {
                            examMode = prefs.getInt("mode", 0);
                            subjectRaw = prefs.getString("dasubject", null);
                            password = prefs.getString("password", "");
                            loadPassageSettings();
                            resetState();
                            answerRecord = prefs.getString("MyTOTAL", "null");
                            questionNumber=1;

                            if(examType.equals("2"))
                            {
                                renderPage();
                                checkTimeUp();
                            }else{
                                loadSubjectPage();
                            }

                            Toast.makeText(host.getActivity(), "Last Viewed Exam Loaded...", Toast.LENGTH_LONG).show();
                        }else
                        {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.remove("dasubject");
                            editor.putString("dasubject","BIOLOGY");
                            editor.remove("year");
                            editor.putInt("year", 2);
                            editor.remove("mode");
                            editor.putInt("mode",2);
                            editor.remove("type");
                            editor.putString("type",examType);
                            editor.commit();
                            questionNumber=1;
                            webView.clearHistory();
                            webView.loadUrl("file:///android_asset/SUBJECTS_2.html");
                            webView.clearHistory();
                            alertTitle = "None Found!";
                            alertMessage = "No Saved or Viewed Page found.";
                            showAlert();

                        }

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("REVIEW.html")>=1){
                    try{
                        examMode = 4;

                        SharedPreferences prefs = host.getActivity().getSharedPreferences(host.getActivity().getResources()
                                .getString(R.string.mydb),Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove("mode");
                        editor.putInt("mode",examMode);
                        editor.commit();
                        if(examType.equals("2"))
                        {
                            renderPage();
                        }else
                            {
                                loadSubjectPage();
                            }

                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("SUBMIT.html")>=1){
                    try{
                    renderPage();
                    showSubmitDialog();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("SUBMIT4.html")>=1){
                    try{
                        loadSubjectPage();

                        showSubmitDialog();

                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("EXIT_PASSAGE.html")>=1){
                    try{

                        if(examType.equals("2")) {
                            checkTimeUp();
                            renderPage();
                        }else {
                            loadSubjectPage();
                        }

                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("PASSWORD_2.html")>=1){
                    try{
                        String otherPass = url.substring(url.trim().indexOf("password=")+9, url.trim().length());
                        if (((password.toLowerCase().trim()).equals(otherPass.toLowerCase().trim())))
                        {
                            examMode = 4;
                            SharedPreferences prefs = host.getActivity().getSharedPreferences(
                                    host.getActivity().getResources().getString(
                                            R.string.mydb), Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.remove("mode");
                            editor.putInt("mode", examMode);
                            editor.commit();
                            showResult();
                        }else
                            {
                                label = "              <b style='text-decoration:none;background:#CC0000;padding:7px;border-radius:4px;color:white;'>Invalid Password. Try Again!</b>\n";
                                loadPasswordPage();
                            }


                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("VIEW_PASSAGE.html")>=1){
                    try{
                        loadPassage();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("PREV3.html")>=1){
                    try{
                        loadStep--;
                        loadPassage();

                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("NEXT3.html")>=1){
                    try{
                        loadStep++;
                        loadPassage();

                    }catch(Exception ee){}
                    return doOverride;

                }


                else if(url.trim().indexOf("PREV4.html")>=1){
                    try{
                        loadStep--;
                        loadSubjectPage();

                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("NEXT4.html")>=1){
                    try{
                        loadStep++;
                        loadSubjectPage();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("PROFILE.php")>=1 || url.trim().indexOf("NEWS.php")>=1
                        || url.trim().indexOf("RESELL.php")>=1 || url.trim().indexOf("MYACCOUNT.php")>=1
                        || url.trim().indexOf("MOREAPPS.php")>=1){
                    try{

                        clearSavedCheckpoint();

                    }catch(Exception ee){}
                    return doOverride;

                }
                else{

                    clearSavedCheckpoint();
                }

                if (url.trim().indexOf("quizhost.example")>= 1) {
                    ((MainActivity)host.getActivity()).onSitePageRequested();

                    if(url.indexOf("FIRED")>=1){
                        SharedPreferences tubs = host.getActivity().getSharedPreferences(
                                host.getActivity().getResources().getString(
                                        R.string.mydb), host.getActivity().MODE_PRIVATE);
                        tubs.getString("app_user_id","null");
                        String isFIRED = tubs.getString("promo_video","null");
                        if(!isFIRED.trim().equals("2")){
                            SharedPreferences.Editor edit = tubs.edit();
                            edit.remove("promo_video");
                            edit.putString("promo_video","");
                            edit.remove("no_video");
                            edit.putString("no_video","10");
                            edit.commit();
                        }
                    }
                } else {
                    ((MainActivity)host.getActivity()).onOtherPageRequested();

                    SharedPreferences tubs = host.getActivity().getSharedPreferences(
                            host.getActivity().getResources().getString(
                                    R.string.mydb), host.getActivity().MODE_PRIVATE);

                    String isFIRED = tubs.getString("no_video","null");
                    tubs.getString("app_user_id","null");
                    if(isFIRED.equals("10")){
                        ((MainActivity)host.getActivity()).handleNoVideoMode();
                    }

                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }


    /**
     * Reads year, mode and subject from preferences. Picks the blank answer record, question count
     * and time limit for the subject, then starts the exam clock at the current time.
     */
    public void loadPassageSettings() {
        // Settings come from the private preferences file named by R.string.mydb. The keys "year",
        // "mode" and "dasubject" are the same ones loadPassage reads.
        SharedPreferences passagePrefs = host.getHostActivity().getSharedPreferences(host.getHostActivity().getResources().getString(R.string.mydb), Context.MODE_PRIVATE);
        year = passagePrefs.getInt("year", 0);
        examMode = passagePrefs.getInt("mode", 0);
        // "dasubject" must already be stored. The default here is null, and the next line calls
        // toUpperCase on the value without checking it.
        subjectRaw = passagePrefs.getString("dasubject", null);
        subjectCode = subjectRaw.toUpperCase();
        // Each subject gets a blank answer record with one "-nNO0" slot per question
        if (subjectCode.trim().equals("BIOLOGY")) {
            // loadPassage labels year code 7 as 2014, so this shorter paper applies from that
            // label onward.
            if (year >= 7) {
                answerRecord = "-1NO0-2NO0-3NO0-4NO0-5NO0-6NO0-7NO0-8NO0-9NO0-10NO0-11NO0-12NO0-13NO0-14NO0-15NO0-16NO0-17NO0-18NO0-19NO0-20NO0-21NO0-22NO0-23NO0-24NO0-25NO0-26NO0-27NO0-28NO0-29NO0-30NO0-31NO0-32NO0-33NO0-34NO0-35NO0-36NO0-37NO0-38NO0-39NO0-40NO0-41NO0-42NO0-43NO0-44NO0-45NO0-46NO0-47NO0-48NO0-49NO0-50NO0-51NO";
                maxQuestions = 50;
                durationMinutes = 60;
            } else {
                answerRecord = "-1NO0-2NO0-3NO0-4NO0-5NO0-6NO0-7NO0-8NO0-9NO0-10NO0-11NO0-12NO0-13NO0-14NO0-15NO0-16NO0-17NO0-18NO0-19NO0-20NO0-21NO0-22NO0-23NO0-24NO0-25NO0-26NO0-27NO0-28NO0-29NO0-30NO0-31NO0-32NO0-33NO0-34NO0-35NO0-36NO0-37NO0-38NO0-39NO0-40NO0-41NO0-42NO0-43NO0-44NO0-45NO0-46NO0-47NO0-48NO0-49NO0-50NO0-51NO0-52NO0-53NO0-54NO0-55NO0-56NO0-57NO0-58NO0-59NO0-60NO0-61NO0";
                maxQuestions = 60;
                durationMinutes = 75;
            }
        } else if (subjectCode.trim().equals("ENGLISH")) {
            if (year >= 7) {
                answerRecord = "-1NO0-2NO0-3NO0-4NO0-5NO0-6NO0-7NO0-8NO0-9NO0-10NO0-11NO0-12NO0-13NO0-14NO0-15NO0-16NO0-17NO0-18NO0-19NO0-20NO0-21NO0-22NO0-23NO0-24NO0-25NO0-26NO0-27NO0-28NO0-29NO0-30NO0-31NO0-32NO0-33NO0-34NO0-35NO0-36NO0-37NO0-38NO0-39NO0-40NO0-41NO0-42NO0-43NO0-44NO0-45NO0-46NO0-47NO0-48NO0-49NO0-50NO0-51NO0-52NO0-53NO0-54NO0-55NO0-56NO0-57NO0-58NO0-59NO0-60NO0-61NO0-62NO0-63NO0-64NO0-65NO0-66NO0-67NO0-68NO0-69NO0-70NO0-71NO0-72NO0-73NO0-74NO0-75NO0-76NO0-77NO0-78NO0-79NO0-80NO0-81NO0";
                maxQuestions = 80;
                durationMinutes = 100;
            } else {
                answerRecord = "-1NO0-2NO0-3NO0-4NO0-5NO0-6NO0-7NO0-8NO0-9NO0-10NO0-11NO0-12NO0-13NO0-14NO0-15NO0-16NO0-17NO0-18NO0-19NO0-20NO0-21NO0-22NO0-23NO0-24NO0-25NO0-26NO0-27NO0-28NO0-29NO0-30NO0-31NO0-32NO0-33NO0-34NO0-35NO0-36NO0-37NO0-38NO0-39NO0-40NO0-41NO0-42NO0-43NO0-44NO0-45NO0-46NO0-47NO0-48NO0-49NO0-50NO0-51NO0-52NO0-53NO0-54NO0-55NO0-56NO0-57NO0-58NO0-59NO0-60NO0-61NO0-62NO0-63NO0-64NO0-65NO0-66NO0-67NO0-68NO0-69NO0-70NO0-71NO0-72NO0-73NO0-74NO0-75NO0-76NO0-77NO0-78NO0-79NO0-80NO0-81NO0-82NO0-83NO0-84NO0-85NO0-86NO0-87NO0-88NO0-89NO0-90NO0-91NO0-92NO0-93NO0-94NO0-95NO0-96NO0-97NO0-98NO0-99NO0-100NO0-101NO";
                maxQuestions = 100;
                durationMinutes = 120;
            }
        } else if (subjectCode.trim().equals("ORAL_ENGLISH")) {
            answerRecord = "-1NO0-2NO0-3NO0-4NO0-5NO0-6NO0-7NO0-8NO0-9NO0-10NO0-11NO0-12NO0-13NO0-14NO0-15NO0-16NO0-17NO0-18NO0-19NO0-20NO0-21NO0-22NO0-23NO0-24NO0-25NO0-26NO0-27NO0-28NO0-29NO0-30NO0-31NO0-32NO0-33NO0-34NO0-35NO0-36NO0-37NO0-38NO0-39NO0-40NO0-41NO0-42NO0-43NO0-44NO0-45NO0-46NO0-47NO0-48NO0-49NO0-50NO0-51NO0-52NO0-53NO0-54NO0-55NO0-56NO0-57NO0-58NO0-59NO0-60NO0-61NO0";
            maxQuestions = 60;
            durationMinutes = 75;
        } else if (subjectCode.trim().equals("ANIMAL") || subjectCode.trim().equals("MARKETING") || subjectCode.trim().equals("DATA")) {
            answerRecord = "-1NO0-2NO0-3NO0-4NO0-5NO0-6NO0-7NO0-8NO0-9NO0-10NO0-11NO0-12NO0-13NO0-14NO0-15NO0-16NO0-17NO0-18NO0-19NO0-20NO0-21NO0-22NO0-23NO0-24NO0-25NO0-26NO0-27NO0-28NO0-29NO0-30NO0-31NO0-32NO0-33NO0-34NO0-35NO0-36NO0-37NO0-38NO0-39NO0-40NO0-41NO0";
            maxQuestions = 40;
            durationMinutes = 60;
        } else {
            answerRecord = "-1NO0-2NO0-3NO0-4NO0-5NO0-6NO0-7NO0-8NO0-9NO0-10NO0-11NO0-12NO0-13NO0-14NO0-15NO0-16NO0-17NO0-18NO0-19NO0-20NO0-21NO0-22NO0-23NO0-24NO0-25NO0-26NO0-27NO0-28NO0-29NO0-30NO0-31NO0-32NO0-33NO0-34NO0-35NO0-36NO0-37NO0-38NO0-39NO0-40NO0-41NO0-42NO0-43NO0-44NO0-45NO0-46NO0-47NO0-48NO0-49NO0-50NO0-51NO";
            maxQuestions = 50;
            durationMinutes = 60;
        }
        // startTime, checkTime and deadline are all reset on each call, so calling this again
        // restarts the full time limit.
        startTime = System.currentTimeMillis();
        // This is a separate clock read from startTime, so checkTime can be a millisecond or more
        // later. The remaining time computed below can then fall just short of the full duration.
        checkTime = System.currentTimeMillis();
        // The product is computed in int and then widened to long. The largest duration set here
        // is 120 minutes, which gives 7,200,000 ms and fits in an int. A duration above 35,791
        // minutes would overflow. For 60 minutes, the deadline is startTime plus 3,600,000.
        deadline = startTime + durationMinutes * 1000 * 60;
        long examDurationMs = deadline - checkTime;
        long elapsedMs = checkTime - startTime;
        long elapsedMinutes = elapsedMs / 60000L;
        // Integer division rounds down. For 75 minutes this gives 4500 seconds when both clock
        // reads match, and 4499 if checkTime was even 1 ms after startTime.
        secondsLeft = (int) (examDurationMs / 1000L);
    }


    /**
     * Reads the passage for the stored year and the current loadStep from raw resources. Wraps it
     * in a page with a heading, a close link and a Go Back / Prev / Next footer, and loads that
     * page into webView.
     */
    public void loadPassage() {
        // Preferences are read again here instead of reusing the fields set by
        // loadPassageSettings, so a changed stored year takes effect on the next load.
        SharedPreferences passagePrefs = host.getHostActivity().getSharedPreferences(host.getHostActivity().getResources().getString(R.string.mydb), Context.MODE_PRIVATE);
        year = passagePrefs.getInt("year", 0);
        examMode = passagePrefs.getInt("mode", 0);
        // The same precondition applies as in loadPassageSettings: if "dasubject" is missing,
        // toUpperCase throws.
        subjectRaw = passagePrefs.getString("dasubject", null);
        subjectCode = subjectRaw.toUpperCase();
        int preparedRaw;
        // Stored year codes map to labels from 2 → 2009 up to 13 → 2020. Codes 2 to 6 have two
        // passages, a and b, and loadStep chooses between them. Codes 7 to 13 have only one. Any
        // other code leaves passageHtml and yearLabel unchanged, and both are "" before the first
        // successful load.
        if (year == 2) {
            yearLabel = "2009";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2009a;
                passageHtml = readRawResource(this, preparedRaw);
            } else if (loadStep == 2) {
                preparedRaw = R.raw.z2009b;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                // A loadStep past the last passage wraps back to 1 and reloads the first passage
                // before showNoMorePassages runs, so the page still has content behind that call.
                loadStep = 1;
                preparedRaw = R.raw.z2009a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 3) {
            yearLabel = "2010";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2010a;
                passageHtml = readRawResource(this, preparedRaw);
            } else if (loadStep == 2) {
                preparedRaw = R.raw.z2010b;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.z2010a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 4) {
            yearLabel = "2011";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2011a;
                passageHtml = readRawResource(this, preparedRaw);
            } else if (loadStep == 2) {
                preparedRaw = R.raw.z2011b;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.z2011a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 5) {
            yearLabel = "2012";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2012a;
                passageHtml = readRawResource(this, preparedRaw);
            } else if (loadStep == 2) {
                preparedRaw = R.raw.z2012b;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.z2012a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 6) {
            yearLabel = "2013";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2013a;
                passageHtml = readRawResource(this, preparedRaw);
            } else if (loadStep == 2) {
                preparedRaw = R.raw.z2013b;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.z2013a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 7) {
            yearLabel = "2014";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2014a;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.z2014a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 8) {
            yearLabel = "2015";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2015a;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.z2015a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 9) {
            yearLabel = "2016";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2016a;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.z2016a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 10) {
            yearLabel = "2017";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2017a;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.z2017a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 11) {
            yearLabel = "2018";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2018a;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.z2018a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 12) {
            yearLabel = "2019";
            if (loadStep == 1) {
                preparedRaw = R.raw.z2019a;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.z2019a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        } else if (year == 13) {
            yearLabel = "2020";
            if (loadStep == 1) {
                preparedRaw = R.raw.eng_z2020a;
                passageHtml = readRawResource(this, preparedRaw);
            } else {
                loadStep = 1;
                preparedRaw = R.raw.eng_z2020a;
                passageHtml = readRawResource(this, preparedRaw);
                showNoMorePassages();
            }
        }

        // This relative href resolves against assetBaseUrl, like the footer links that use the
        // same name.
        final String tag = "<br><a href='EXIT_PASSAGE.html' class='url2'><b style='background:green;color:white;padding:4px;'> Close Passage </b> </a><br><br>";
        // passageHtml is joined in as markup without escaping, so the raw passage files are HTML
        // fragments. yearLabel also appears verbatim in the hint text.
        String passage = "<i style='color:red'>Press the NEXT / PREVIOUS Button for more Passages from " + yearLabel + "</i>" + tag + passageHtml;

        displayMode = "2";
        if ("2".equals("1")) {
            textStyle = "style='color:var(--grey-color)'";
            examLabel = "\n" +
                    "<style>\n" +
                    "\n" +
                    "  html, body {\n" +
                    "  background: var(--black-color);\n" +
                    "color:var(--grey-color);\n" +
                    "}\n" +
                    "\n" +
                    "</style>";
        } else {
            textStyle = "style='color:var(--black-color)'";
            examLabel = "";
        }

        // examLabel comes after the stylesheet links, so any rules it carries override theirs. The
        // table rule after it fixes the layout and breaks long words, which keeps wide tables
        // inside the screen width.
        String eng = "<!DOCTYPE html>\n" +
                "<html lang='en'>\n" +
                "\n" +
                "<meta http-equiv='content-type' content='text/html;charset=UTF-8' />\n" +
                "<head>\n" +
                "  <meta charset='UTF-8'>\n" +
                "  <meta name='viewport' content='width=device-width, initial-scale=1.0'>\n" +
                "  <meta http-equiv='X-UA-Compatible' content='ie=edge'>\n" +
                "  <link rel='stylesheet' href='css/owl.carousel.min.css'><!-- Owl Stylesheets -->\n" +
                "  <link href='css/font-awesome.css' rel='stylesheet' type='text/css' media='all' /><!-- font awesome CSS -->\n" +
                "  <link href='css/style-freedom.css' type='text/css' rel='stylesheet' media='all'> <!-- Style CSS -->\n"+
                examLabel+
                "<style>\n" +
                "table {width:100%;table-layout:fixed;overflow-wrap:break-word}\n"+
                "</style>\n"+
                "</head>\n" +
                "\n" +
                "<body>\n" +
                "\n\n\n"+
                "\n"+
                "\n"+
                "\n"+
                "  <section class='w3l-text-8 close-menu-toggle'>\n" +
                "    <div class='wrapper'>\n" +
                "      <div class='d-grid-1'>\n"+
                "        <div class='text'  style='padding: 0px;margin: 0px;'>\n"+
                "          <ul class='admin-list'  style='padding: 0px;margin: 0px;'>\n"+
                "            <li  style='color:#DF2D00'><br><a href='#' style='color:#DF2D00'><span class='fa fa-book' aria-hidden='true'  style='color:#DF2D00'></span>English, "+yearLabel+"</a></li>\n"+
                "          </ul>\n" +
                "        </div>\n" +
                "      </div>\n" +
                "    </div>\n" +
                "    <div class='text-content-text'>\n" +
                "      <div class='wrapper'>\n" +
                "        <div class='d-grid-2'>\n" +
                "          <div class='text2'>\n" +
                "            <p class='text2-text'  "+textStyle+">"+passage+"<br><br></p>\n"+
                "          </div>\n" +
                "        </div>\n" +
                "      </div>\n" +
                "    </div>\n" +
                "  </section>\n" +
                "\n" +
                "\n" +
                "\n" +
                "  <footer class='section-gap close-menu-toggle' style='background: var(--white-color);color:var(--white-color)'>\n" +
                "      <div class='bottom-fixed-menu text-center'>\n"+
                "        <ul style='background: var(--dark-red-bg-color);color:var(--white-color)'>\n"+
                "          <li><a href='EXIT_PASSAGE.html'  style='color:var(--white-color)'><span class='fa fa-exclamation-circle' aria-hidden='true'></span><br>Go Back</a></li>\n"+
                "          <li><a href='PREV3.html'  style='color:var(--white-color)'><span class='fa fa-hand-o-left' aria-hidden='true'></span><br>Prev Passage</a></li>\n"+
                "          <li><a href='NEXT3.html'  style='color:var(--white-color)'><span class='fa fa-hand-o-right' aria-hidden='true'></span><br>Next Passage</a></li>\n"+
                "          <li><a href='EXIT_PASSAGE.html'  style='color:var(--white-color)'><span class='fa fa-exclamation-circle' aria-hidden='true'></span><br>Go Back</a></li>\n"+
                "        </ul>\n"+
                "      </div>\n"+
                "  \n" +
                "    </footer>\n" +
                "  \n" +
                "    <!-- javascript -->\n" +
                "<!-- /side menu toggle menu  -->\n"+
                "  </body>\n" +
                "  \n" +
                "  \n" +
                "</html>";
        // The asset base URL makes the relative css/ stylesheets and the NEXT3, PREV3 and
        // EXIT_PASSAGE links resolve inside the app assets. No history URL is passed.
        webView.loadDataWithBaseURL(assetBaseUrl,eng, "text/html", "UTF-8",null);
    }


	/**
	 * Builds and loads the page for the stored subject, the year code and loadStep. It may reset
	 * loadStep to 1, and it overwrites yearLabel, passageHtml, questionText, answerText, mystyle,
	 * examLabel and modeLabel. saveCbtState is called last.
	 */
	public void loadSubjectPage() {
		
		// The preferences file name comes from R.string.mydb, so every writer of "year", "mode"
		// and "dasubject" must use that same name or these reads fall back to their defaults.
		SharedPreferences pref_labs = host.getHostActivity().getSharedPreferences(host.getHostActivity().getResources().getString(R.string.mydb), Context.MODE_PRIVATE);
		// A missing key gives 0, which matches no year branch for any subject, so passageHtml
		// keeps whatever the previous call left in it.
		year = pref_labs.getInt("year", 0);
		mode = pref_labs.getInt("mode", 0);

		// A missing "dasubject" key returns null here, and the toUpperCase call on the next line
		// then throws NullPointerException. The key must be written before this page is opened.
		subjectRaw = pref_labs.getString("dasubject", null);
		
		// Upper-casing lets a stored value such as "maths" or "Crk" match the upper-case names
		// compared below.
		subjectCode = subjectRaw.toUpperCase();
		// dataName and subjectCode always hold the same upper-cased value. The subject branches
		// compare dataName, while the CRS test, the English note check and the page header use
		// subjectCode.
		dataName = subjectRaw.toUpperCase();

		// Not initialised. Every branch that passes it to readRawResource assigns it first, so the
		// compiler's definite-assignment check rejects a new branch that forgets to.
		int pcode;
		// set when the step ran past the last passage and was reset to the first one
		boolean resetToFirst = false;

		      // MATHS handles year codes 2 to 13 with five passages each. The resources are named
		      // t_maths_YY_N, where YY is the last two digits of the label year and N is loadStep,
		      // so code 2 with step 3 reads t_maths_09_3.
		      if (dataName.equals("MATHS")) {
			            // Code 2 is labelled 2009.
			            if(year==2)
			            {
			            	yearLabel="2009";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_09_1;
			            	}
			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_09_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_09_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_09_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_09_5;	
			            	}
			            	else
			            	{
			            	// A loadStep outside 1 to 5, such as 6 after the fifth passage or 0,
			            	// wraps to the first passage of the same year.
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_09_1;	
			            	}
			            	
				            // The first passage is read into passageHtml before showNoMorePassages
				            // runs, so the page built below always has content, even on the wrap
				            // path.
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            // Runs only on the wrap path; steps 1 to 5 skip it.
				            if(resetToFirst) showNoMorePassages();
			            	
			            	
			            }
			            
			            else if(year==3)
			            {
			            	// Code 3 is labelled 2010.
			            	yearLabel="2010";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_10_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_10_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_10_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_10_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_10_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_10_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
			            else if(year==4)
			            {
			            	yearLabel="2011";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_11_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_11_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_11_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_11_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_11_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_11_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
                        else if(year==5)
			            {
			            	yearLabel="2012";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_12_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_12_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_12_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_12_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_12_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_12_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
				
                        else if(year==6)
			            {
			            	yearLabel="2013";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_13_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_13_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_13_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_13_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_13_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_13_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
                        else if(year==7)
			            {
			            	yearLabel="2014";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_14_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_14_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_14_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_14_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_14_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_14_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
		            
	            else if(year==8)
			   {
			            	yearLabel="2015";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_15_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_15_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_15_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_15_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_15_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_15_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
				            
			            }
			            
			            
	            else if(year==9)
			   {
			            	yearLabel="2016";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_16_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_16_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_16_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_16_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_16_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_16_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            else if(year==10)
			   {
			            	yearLabel="2017";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_17_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_17_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_17_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_17_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_17_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_17_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            
	           else if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_18_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_18_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_18_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_18_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_18_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_18_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }

			   else if(year==12)
			   {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_19_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_19_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_19_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_19_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_19_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_19_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
		   else if(year==13)
			   {
			            	// Code 13 (2020) is the highest year handled for MATHS; larger codes
			            	// fall through every branch and leave passageHtml unchanged.
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_maths_20_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_maths_20_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_maths_20_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_maths_20_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_maths_20_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_maths_20_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
				            
			  
		        } 
	            else if (dataName.equals("ENGLISH")) {
		        // Code 2 is labelled 2009.
		        if(year==2)
			            {
			            	yearLabel="2009";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_09_1;
			            	}
			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_09_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_09_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_09_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_09_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            // Steps 6 and 7 load t_english_1x and t_english_2x for every ENGLISH
				            // year, so a change to those two resources shows under every year.
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	// The wrap point for ENGLISH is after step 7 rather than 5, so
			            	// loadStep 8 returns to t_english_09_1.
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_09_1;	
			            	}
			            	
				            // Same order as the other subjects: the first passage is read before
				            // the wrap notice.
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            	
			            	
			            }
			            
			            else if(year==3)
			            {
			            	yearLabel="2010";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_10_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_10_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_10_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_10_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_10_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_10_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
			            else if(year==4)
			            {
			            	yearLabel="2011";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_11_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_11_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_11_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_11_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_11_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_11_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
                        else if(year==5)
			            {
			            	yearLabel="2012";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_12_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_12_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_12_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_12_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_12_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_12_1;
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
				
                        else if(year==6)
			            {
			            	yearLabel="2013";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_13_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_13_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_13_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_13_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_13_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
			            	pcode = R.raw.t_english_13_1;
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
                        else if(year==7)
			            {
			            	yearLabel="2014";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_14_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_14_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_14_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_14_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_14_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_14_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
		            
	            else if(year==8)
			    {
			            	yearLabel="2015";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_15_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_15_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_15_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_15_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_15_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_15_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
				            
			            }
			            
			            
	            else if(year==9)
			    {
			            	yearLabel="2016";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_16_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_16_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_16_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_16_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_16_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_16_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            else if(year==10)
			    {
			            	yearLabel="2017";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_17_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_17_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_17_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_17_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_17_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_17_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            
	           else if(year==11)
			    {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_18_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_18_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_18_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_18_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_18_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_18_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }

			   else if(year==12)
			    {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_19_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_19_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_19_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_19_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_19_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_19_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
		   else if(year==13)
			   {
			            	// Code 13 (2020) is the last ENGLISH year; it still uses the shared
			            	// steps 6 and 7.
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_english_20_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_english_20_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_english_20_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_english_20_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_english_20_5;	
			            	}
			            	else if(loadStep==6)
			            	{
				            pcode = R.raw.t_english_1x;
			            	}
			            	
			            	else if(loadStep==7)
			            	{
				            pcode = R.raw.t_english_2x;
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_english_20_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
				            
			  
		        } 
	            else if (dataName.equals("CHEMISTRY")) {
		        if(year==2)
			            {
			            	yearLabel="2009";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_09_1;
			            	}
			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_09_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_09_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_09_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_09_5;	
			            	}
			            	
			            	else
			            	{
			            	// A loadStep outside 1 to 5 wraps to t_chemistry_09_1 and sets
			            	// resetToFirst.
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_09_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            	
			            	
			            }
			            
			            else if(year==3)
			            {
			            	yearLabel="2010";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_10_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_10_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_10_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_10_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_10_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_10_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
			            else if(year==4)
			            {
			            	yearLabel="2011";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_11_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_11_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_11_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_11_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_11_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_11_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
                        else if(year==5)
			            {
			            	yearLabel="2012";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_12_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_12_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_12_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_12_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_12_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_12_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
				
                        else if(year==6)
			            {
			            	yearLabel="2013";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_13_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_13_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_13_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_13_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_13_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_13_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
                        else if(year==7)
			            {
			            	yearLabel="2014";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_14_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_14_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_14_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_14_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_14_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_14_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
		            
	            else if(year==8)
			   {
			            	yearLabel="2015";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_15_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_15_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_15_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_15_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_15_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_15_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
				            
			            }
			            
			            
	            else if(year==9)
			   {
			            	yearLabel="2016";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_16_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_16_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_16_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_16_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_16_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_16_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            else if(year==10)
			   {
			            	yearLabel="2017";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_17_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_17_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_17_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_17_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_17_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_17_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            
	           else if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_18_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_18_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_18_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_18_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_18_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_18_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }

			   else if(year==12)
			   {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_19_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_19_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_19_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_19_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_19_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_19_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
		   else if(year==13)
			   {
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_chemistry_20_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_chemistry_20_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_chemistry_20_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_chemistry_20_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_chemistry_20_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_chemistry_20_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
				            
			  
		        }  
	            else if (dataName.equals("BIOLOGY")) {
		        if(year==2)
			            {
			            	yearLabel="2009";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_09_1;
			            	}
			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_09_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_09_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_09_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_09_5;	
			            	}
			            	else
			            	{
			            	// A loadStep outside 1 to 5 wraps to the first passage of the year.
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_09_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            	
			            	
			            }
			            
			            else if(year==3)
			            {
			            	yearLabel="2010";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_10_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_10_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_10_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_10_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_10_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_10_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
			            else if(year==4)
			            {
			            	yearLabel="2011";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_11_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_11_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_11_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_11_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_11_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_11_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
                        else if(year==5)
			            {
			            	yearLabel="2012";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_12_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_12_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_12_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_12_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_12_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_12_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
				
                        else if(year==6)
			            {
			            	yearLabel="2013";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_13_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_13_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_13_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_13_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_13_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_13_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
                        else if(year==7)
			            {
			            	yearLabel="2014";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_14_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_14_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_14_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_14_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_14_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_14_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
		            
	            else if(year==8)
			   {
			            	yearLabel="2015";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_15_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_15_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_15_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_15_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_15_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_15_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
				            
			            }
			            
			            
	            else if(year==9)
			   {
			            	yearLabel="2016";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_16_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_16_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_16_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_16_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_16_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_16_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            else if(year==10)
			   {
			            	yearLabel="2017";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_17_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_17_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_17_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_17_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_17_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_17_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            
	           else if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_18_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_18_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_18_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_18_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_18_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_18_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }

			   else if(year==12)
			   {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_19_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_19_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_19_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_19_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_19_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_19_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
		   else if(year==13)
			   {
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_biology_20_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_biology_20_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_biology_20_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_biology_20_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_biology_20_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_biology_20_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
				            
			  
		        }   
	            else if (dataName.equals("PHYSICS")) {
		        if(year==2)
			            {
			            	yearLabel="2009";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_09_1;
			            	}
			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_09_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_09_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_09_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_09_5;	
			            	}
			            	else
			            	{
			            	// A loadStep outside 1 to 5 wraps to the first passage of the year.
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_09_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            	
			            	
			            }
			            
			            else if(year==3)
			            {
			            	yearLabel="2010";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_10_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_10_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_10_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_10_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_10_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_10_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
			            else if(year==4)
			            {
			            	yearLabel="2011";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_11_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_11_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_11_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_11_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_11_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_11_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
                        else if(year==5)
			            {
			            	yearLabel="2012";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_12_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_12_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_12_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_12_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_12_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_12_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
				
                        else if(year==6)
			            {
			            	yearLabel="2013";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_13_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_13_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_13_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_13_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_13_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_13_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
                        else if(year==7)
			            {
			            	yearLabel="2014";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_14_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_14_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_14_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_14_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_14_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_14_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
		            
	            else if(year==8)
			   {
			            	yearLabel="2015";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_15_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_15_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_15_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_15_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_15_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_15_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
				            
			            }
			            
			            
	            else if(year==9)
			   {
			            	yearLabel="2016";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_16_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_16_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_16_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_16_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_16_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_16_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            else if(year==10)
			   {
			            	yearLabel="2017";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_17_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_17_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_17_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_17_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_17_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_17_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            
	           else if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_18_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_18_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_18_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_18_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_18_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_18_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }

			   else if(year==12)
			   {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_19_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_19_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_19_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_19_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_19_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_19_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
		   else if(year==13)
			   {
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_physics_20_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_physics_20_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_physics_20_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_physics_20_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_physics_20_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_physics_20_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
				            
			  
		        }    
	            else if (dataName.equals("ECONOMICS")) {
		        if(year==2)
			            {
			            	yearLabel="2009";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_09_1;
			            	}
			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_09_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_09_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_09_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_09_5;	
			            	}
			            	else
			            	{
			            	// A loadStep outside 1 to 5 wraps to the first passage of the year.
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_09_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            	
			            	
			            }
			            
			            else if(year==3)
			            {
			            	yearLabel="2010";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_10_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_10_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_10_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_10_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_10_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_10_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
			            else if(year==4)
			            {
			            	yearLabel="2011";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_11_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_11_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_11_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_11_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_11_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_11_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
                        else if(year==5)
			            {
			            	yearLabel="2012";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_12_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_12_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_12_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_12_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_12_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_12_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
				
                        else if(year==6)
			            {
			            	yearLabel="2013";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_13_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_13_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_13_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_13_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_13_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_13_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
                        else if(year==7)
			            {
			            	yearLabel="2014";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_14_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_14_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_14_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_14_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_14_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_14_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
		            
	            else if(year==8)
			   {
			            	yearLabel="2015";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_15_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_15_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_15_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_15_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_15_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_15_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
				            
			            }
			            
			            
	            else if(year==9)
			   {
			            	yearLabel="2016";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_16_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_16_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_16_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_16_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_16_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_16_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            else if(year==10)
			   {
			            	yearLabel="2017";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_17_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_17_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_17_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_17_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_17_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_17_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            
	           else if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_18_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_18_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_18_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_18_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_18_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_18_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }

			   else if(year==12)
			   {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_19_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_19_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_19_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_19_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_19_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_19_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
		   else if(year==13)
			   {
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_economics_20_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_economics_20_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_economics_20_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_economics_20_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_economics_20_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_economics_20_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
				            
			  
		        }  
	            else if ( (dataName.equals("CRK")) || (subjectCode.equals("CRS")) ) {
		        if(year==2)
			            {
			            	yearLabel="2009";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_09_1;
			            	}
			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_09_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_09_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_09_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_09_5;	
			            	}
			            	else
			            	{
			            	// A loadStep outside 1 to 5 wraps to t_crk_09_1.
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_09_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            	
			            	
			            }
			            
			            else if(year==3)
			            {
			            	yearLabel="2010";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_10_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_10_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_10_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_10_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_10_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_10_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
			            else if(year==4)
			            {
			            	yearLabel="2011";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_11_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_11_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_11_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_11_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_11_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_11_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
                        else if(year==5)
			            {
			            	yearLabel="2012";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_12_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_12_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_12_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_12_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_12_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_12_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
				
                        else if(year==6)
			            {
			            	yearLabel="2013";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_13_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_13_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_13_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_13_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_13_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_13_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
                        else if(year==7)
			            {
			            	yearLabel="2014";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_14_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_14_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_14_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_14_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_14_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_14_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
		            
	            else if(year==8)
			   {
			            	yearLabel="2015";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_15_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_15_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_15_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_15_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_15_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_15_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
				            
			            }
			            
			            
	            else if(year==9)
			   {
			            	yearLabel="2016";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_16_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_16_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_16_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_16_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_16_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_16_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            else if(year==10)
			   {
			            	yearLabel="2017";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_17_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_17_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_17_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_17_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_17_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_17_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            
	           else if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_18_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_18_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_18_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_18_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_18_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_18_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }

			   else if(year==12)
			   {
			            	// Code 12 (2019) is the last year handled for CRK and CRS.
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_crk_19_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_crk_19_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_crk_19_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_crk_19_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_crk_19_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_crk_19_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
				            if(resetToFirst) showNoMorePassages();
				      
			   }
			  
		        }
	            else if (dataName.equals("GOVERNMENT")) {
		        if(year==2)
			            {
			            	yearLabel="2009";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_09_1;
			            	}
			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_09_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_09_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_09_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_09_5;	
			            	}
			            	else
			            	{
			            	// A loadStep outside 1 to 5 wraps to t_gov_09_1.
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_09_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            	
			            	
			            }
			            
			            else if(year==3)
			            {
			            	yearLabel="2010";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_10_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_10_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_10_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_10_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_10_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_10_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
			            else if(year==4)
			            {
			            	yearLabel="2011";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_11_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_11_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_11_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_11_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_11_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_11_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
                        else if(year==5)
			            {
			            	yearLabel="2012";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_12_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_12_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_12_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_12_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_12_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_12_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
			            
				
                        else if(year==6)
			            {
			            	yearLabel="2013";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_13_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_13_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_13_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_13_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_13_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_13_1;	
			            	}
			            	
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
                        else if(year==7)
			            {
			            	yearLabel="2014";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_14_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_14_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_14_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_14_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_14_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_14_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
		            
	            else if(year==8)
			   {
			            	yearLabel="2015";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_15_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_15_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_15_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_15_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_15_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_15_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
				            
			            }
			            
			            
	            else if(year==9)
			   {
			            	yearLabel="2016";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_16_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_16_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_16_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_16_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_16_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_16_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            else if(year==10)
			   {
			            	yearLabel="2017";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_17_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_17_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_17_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_17_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_17_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_17_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            
	           else if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_18_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_18_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_18_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_18_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_18_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_18_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }

			   else if(year==12)
			   {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_19_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_19_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_19_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_19_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_19_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_19_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
		   else if(year==13)
			   {
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_gov_20_1;
			            	}

			            	else if(loadStep==2)
			            	{
			            		pcode = R.raw.t_gov_20_2;	
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_gov_20_3;	
			            	}
			            	else if(loadStep==4)
			            	{
			            	pcode = R.raw.t_gov_20_4;	
			            	}
			            	else if(loadStep==5)
			            	{
			            	pcode = R.raw.t_gov_20_5;	
			            	}
			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_gov_20_1;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            if(resetToFirst) showNoMorePassages();
			   }
			   
				            
			  
		        }       
	            else if (dataName.equals("LITERATURE")) {
		        // Codes below 6 match no LITERATURE branch, so passageHtml keeps its previous
		        // value.
		        if(year==6)
			            {
			            	yearLabel="2013";
			            	
			            	// Only step 1 exists, so any other loadStep reloads the same passage
			            	// and triggers showNoMorePassages.
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_lit_13;
			            	}

			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_lit_13;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
				            if(resetToFirst) showNoMorePassages();
			            }
			            
                        else if(year==7)
			            {
			            	yearLabel="2014";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_lit_14;
			            	}

			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_lit_14;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
				            if(resetToFirst) showNoMorePassages();
			            }
			            
				
                        else if(year==8)
			            {
			            	yearLabel="2015";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_lit_15;
			            	}

			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_lit_15;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
				            if(resetToFirst) showNoMorePassages();
			            }
                        else if(year==9)
			            {
			            	yearLabel="2016";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_lit_16;
			            	}

			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_lit_16;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
				            if(resetToFirst) showNoMorePassages();
			            }
		            
	            else if(year==10)
			   {
			            	yearLabel="2017";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_lit_17;
			            	}

			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_lit_17;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
				            if(resetToFirst) showNoMorePassages();
			   }
			            
			            
	            else if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_lit_18;
			            	}

			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_lit_18;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
				            if(resetToFirst) showNoMorePassages();
			            }
	            
	            
	            
	           else if(year==12)
			   {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_lit_19;
			            	}

			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_lit_19;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
				            if(resetToFirst) showNoMorePassages();
			   }

			   else if(year==13)
			   {
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_lit_20;
			            	}

			            	else
			            	{
			            	loadStep=1;
			            	resetToFirst = true;
				            pcode = R.raw.t_lit_20;	
			            	}
			            	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
				            if(resetToFirst) showNoMorePassages();
				      
			   }
			            
		        }         
	            
	            else if (dataName.equals("CIVIC")) {
		        if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_civic_18_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_civic_18_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_civic_18_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	// A loadStep outside 1 to 3 wraps to the first passage; the notice
			            	// follows the read, as in the other subjects.
			            	loadStep=1;
				            pcode = R.raw.t_civic_18_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }

			   else if(year==12)
			   {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_civic_19_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_civic_19_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_civic_19_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	loadStep=1;
				            pcode = R.raw.t_civic_19_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }
				            // This is a separate if rather than part of the else-if chain. Since
				            // year holds a single value, at most one year block still runs.
				            if(year==13)
			   {
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_civic_20_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_civic_20_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_civic_20_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	loadStep=1;
				            pcode = R.raw.t_civic_20_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }
			            
		        }          
	            
	            else if (dataName.equals("ANIMAL")) {
		        // Any other code leaves passageHtml and yearLabel unchanged.
		        if(year==10)
			   {
			            	yearLabel="2017";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_animal_17_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_animal_17_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_animal_17_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	// A loadStep outside 1 to 3 wraps to t_animal_17_1 and shows the
			            	// notice.
			            	loadStep=1;
				            pcode = R.raw.t_animal_17_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }

			   else if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_animal_18_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_animal_18_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_animal_18_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	loadStep=1;
				            pcode = R.raw.t_animal_18_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }
			            
		        }    
	            
	            else if (dataName.equals("DATA")) {
	            if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_data_18_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_data_18_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_data_18_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	loadStep=1;
				            pcode = R.raw.t_data_18_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }

			   else if(year==12)
			   {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_data_19_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_data_19_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_data_19_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	loadStep=1;
				            pcode = R.raw.t_data_19_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }
				            // This is a separate if, as in CIVIC. Only year 13 enters it, so it
				            // never runs alongside the 11 or 12 block.
				            if(year==13)
			   {
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_data_20_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_data_20_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_data_20_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	loadStep=1;
				            pcode = R.raw.t_data_20_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }
			            
		        }          
	            
	            else if (dataName.equals("MARKETING")) {
		         if(year==11)
			   {
			            	yearLabel="2018";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_market_18_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_market_18_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_market_18_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	loadStep=1;
				            pcode = R.raw.t_market_18_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }

			   else if(year==12)
			   {
			            	yearLabel="2019";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_market_19_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_market_19_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_market_19_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	loadStep=1;
				            pcode = R.raw.t_market_19_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }
				            // This is a separate if, as in CIVIC. Only year 13 enters it.
				            if(year==13)
			   {
			            	yearLabel="2020";
			            	
			            	if(loadStep==1)
			            	{
			            	pcode = R.raw.t_market_20_1;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	
			            	else if(loadStep==2)
			            	{
			            	pcode = R.raw.t_market_20_2;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
			            	}
			            	else if(loadStep==3)
			            	{
			            	pcode = R.raw.t_market_20_3;
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);	
			            	}
			            	else
			            	{
			            	loadStep=1;
				            pcode = R.raw.t_market_20_1;	
				            passageHtml = readRawResource(QuizWebViewClient.this,pcode);
				            showNoMorePassages();
			            	}
			   }
			            
		        }       
	            
	            // built but never shown; the page below renders the parsed question and answer instead
	            String headedPassage = "<i style='color:red'>Press the NEXT / PREVIOUS Button for more Passages from "+yearLabel+"</i><br><a href='EXIT_PASSAGE.html' class='url2'><b style='background:green;color:white;padding:4px;'> Close Passage </b> </a><br><br>"+passageHtml+"";
			            // Because this is set to "2" just before the check, the test below is
			            // always false. The else branch always runs, giving black text and an
			            // empty examLabel.
			            themeSetting = "2";
			            if (themeSetting.equals("1")) {
			            	// Reached only when themeSetting is "1". It adds a style block that
			            	// paints the page background with --black-color and the text with
			            	// --grey-color.
			            	mystyle = "style='color:var(--grey-color)'";
			            	examLabel = "\n<style>\n\n  html, body {\n  background: var(--black-color);\ncolor:var(--grey-color);\n}\n\n</style>";

			            }
			            else
			            {
			            	mystyle = "style='color:var(--black-color)'";
			            	examLabel = "";
			            }
			            
			            
			            // Called before the page string is assembled, so any field it sets is read
			            // by that string.
			            checkTimeUp();
			            // Must come after the passage selection above and before answerText2 is
			            // built, because it fills questionText and answerText from the newly
			            // loaded passageHtml. If the closing markers are absent, both fields keep
			            // the previous page's text.
			            parseAnswers();
			            
			            // Stays empty unless the ENGLISH first-step condition below holds. It is
			            // appended after the answer, so it appears only when mode is not 2.
			            String extraNote="";
		            	// Only step 1 of ENGLISH gets the marking note and the
		            	// showEnglishTheoryNote call; steps 2 to 7 do not. This test trims
		            	// subjectCode, unlike the dataName comparisons above.
		            	if( (subjectCode.trim().equals("ENGLISH")) && (loadStep==1) )
			            {
			            	
			            	showEnglishTheoryNote();
			            	extraNote = "<br><p class='text2-text'><font color=black><b style='color:red'>NOTE:</b> Marks will be awarded for:<br>- CONTENT: Relevance of the ideas to the topic<br>- ORGANIZATION: formal features, good paragraphing<br>- EXPRESSION: Effective control of vocabulary and sentence structure<br>- MECHANICAL ACCURACY: Correct grammar, punctuations, spelling etc.<br></font>";
	            		
				            
			            }
			            
			            String answerText2;
			            // Only mode 2 leaves the answer out; the default 0 and every other value
			            // take the answer branch.
			            if(mode == 2) // exams
			            {
			            	modeLabel = " (Exam Mode)";
			            	// Contains the question box only; neither answerText nor extraNote
			            	// reaches the page in this mode.
			            	answerText2 = "<div style='font-size:18px;padding:10px;background:rgb(249,250,180);border:#000000 2px solid;border-radius: 8px;'><p class='text2-text'><b style='color:#CC0000'>QUESTION(S)</b><br><br>"+questionText+"</div><br>";	
			            	
			      }
			            
			            else        // answer mode //
			            {
			            	// The label appears in the page header after the subject and year, for
			            	// example "MATHS 2009 -  (Answer Mode)".
			            	modeLabel = " (Answer Mode)";
			            	answerText2 = "<div style='font-size:18px;padding:10px;background:rgb(249,250,180);border:#000000 2px solid;border-radius: 8px;'><p class='text2-text'><b style='color:#CC0000'>QUESTION(S)</b><br><br>"+questionText+"</div><br><div style='font-size:18px;padding:0px;'><p class='text2-text'><b style='color:black'><u>&nbsp;Answer(s)&nbsp;</u></b><br><font color='#633263'>"+answerText+""+extraNote+"";	
			            }
			            
		                
		                
		                String myInlineHtmlCode = "<!DOCTYPE html>\n<html lang='en'>\n\n<meta http-equiv='content-type' content='text/html;charset=UTF-8' />\n<head>\n  <meta charset='UTF-8'>\n  <meta name='viewport' content='width=device-width, initial-scale=1.0'>\n  <meta http-equiv='X-UA-Compatible' content='ie=edge'>\n  <link rel='stylesheet' href='css/owl.carousel.min.css'><!-- Owl Stylesheets -->\n  <link href='css/font-awesome.css' rel='stylesheet' type='text/css' media='all' /><!-- font awesome CSS -->\n  <link href='css/style-freedom.css' type='text/css' rel='stylesheet' media='all'> <!-- Style CSS -->\n<script>\nfunction startTimer(duration, display) { var timer = duration, minutes, seconds; setInterval(function () { minutes = parseInt(timer / 60, 10); seconds = parseInt(timer % 60, 10); minutes = minutes < 10 ? '0' + minutes : minutes; seconds = seconds < 10 ? '0' + seconds : seconds; display.textContent = minutes + ':' + seconds; if (--timer < 0) { timer = duration; } }, 1000); } window.onload = function () { var fiveMinutes = "+secondsLeft+", display = document.querySelector('#time'); startTimer(fiveMinutes, display); }; \n</script>\n<style>\n  :root {\n  --theme-color: #000000;\n}\n\n\n.url1\n{ \nfont-size: 16px;text-align: left;background: #a80000;color:white;padding: 6px;border-radius: 4px;\n}\n\n.url2\n{ \nfont-size: 16px;text-align: right;background: #006600;color:white;padding: 6px;border-radius: 4px;\n}\n\n.url3\n{ \nfont-size: 16px;\n}\n\n</style><style>\ntable {width:100%;table-layout:fixed;overflow-wrap:break-word}\n</style>\n\n"+examLabel+"</head>\n<body>\n\n\n  <section class='w3l-text-8 close-menu-toggle'>\n    <div class='wrapper'>\n      <div class='d-grid-1'>\n        <div class='text'  style='padding: 0px;margin: 0px;'>\n          <ul class='admin-list'  style='padding: 0px;margin: 0px;'>\n            <li><a href='#' style='color:#DF2D00'><span class='fa fa-book' aria-hidden='true' style='color:#DF2D00'></span>"+subjectCode+" "+yearLabel+" - "+modeLabel+"</a></li>\n          </ul>\n        </div>\n      </div>\n    </div>\n    <div class='text-content-text'>\n      <div class='wrapper'>\n        <div class='d-grid-2'>\n          <div class='text2'>\n            <p class='text2-text' >\n              <!-- <a href='REPORT.html' class='url1'>Report Error</a> --> <a href='#' class='url2'><b>Timer:</b> <span id='time'>--:--</span> </a><br><br>\n            </p>\n            <p class='text2-text'  "+mystyle+">"+answerText2+"<br><br></p>\n          </div>\n        </div>\n      </div>\n    </div>\n  </section>\n\n\n\n                  <footer class='section-gap close-menu-toggle' style='background: var(--white-color);color:var(--white-color)'>\n                      <div class='bottom-fixed-menu text-center'>\n                        <ul style='background: var(--dark-red-bg-color);color:var(--white-color)'>\n                          <li><a href='PREV4.html'  style='color:var(--white-color)'><span class='fa fa-hand-o-left' aria-hidden='true'></span><br>Previous</a></li>\n                          <li><a href='SUBMIT4.html'  style='color:var(--white-color)'><span class='fa fa-mouse-pointer' aria-hidden='true'></span><br>Submit</a>\n                          </li>\n                          <li><a href='NEXT4.html'  style='color:var(--white-color)'><span class='fa fa-hand-o-right' aria-hidden='true'></span><br>Next</a></li>\n                          <li><a href='MENU2.html'  style='color:var(--white-color)'><span class='fa fa-list-ul' aria-hidden='true'></span><br>Menu</a></li>\n                        </ul>\n                      </div>\n                  \n                    </footer>\n  \n    <!-- javascript -->\n<!-- /side menu toggle menu  -->\n  </body>\n  \n  \n</html>";
		                
		                // The relative stylesheet and link paths in the template resolve against
		                // assetBaseUrl. The UTF-8 encoding passed here matches the meta charset
		                // declared in the page.
		                webView.loadDataWithBaseURL(assetBaseUrl, myInlineHtmlCode, "text/html", "UTF-8", null);
		                
		                
		// Runs last, after loadStep may have been wrapped to 1 and yearLabel updated.
		// loadDataWithBaseURL returns before the WebView finishes loading, so this runs while the
		// page may still be rendering.
		saveCbtState();}

		   
		   /**
		    * Clears the running question count, the list of right answers and correctCount2.
		    * tallyResults runs after these are zeroed, and only when answerRecord contains "YS".
		    */
		   public void resetState() {
		questionCount = 0;
		correctList = "";
		correctCount2 = 0;
		// This is a substring test: "YS" and "XYS" match, while "YES" does not.
		if(answerRecord.trim().indexOf("YS")>-1)
		{
		tallyResults();
		}
		      
		    }

		    
		/**
		 * Splits currentQuestionText into eight fields using the markers P1 to P8, in that order.
		 * Each field is the text after its two-character marker up to the next marker, and the
		 * last field runs to the end. updatePageFromText is then called whether or not the split
		 * worked.
		 */
		public void parseQuestions() {

        try
		{
        // indexOf returns the first occurrence. Marker text such as "P3" must therefore not appear
        // inside an earlier field, or that field is cut short and the later fields shift.
        int ispoint = currentQuestionText.trim().indexOf("P1");
        int bspoint = currentQuestionText.trim().indexOf("P2");
        int vspoint = currentQuestionText.trim().indexOf("P3");

        int wspoint = currentQuestionText.trim().indexOf("P4");
        int rspoint = currentQuestionText.trim().indexOf("P5");
		
        int sspoint = currentQuestionText.trim().indexOf("P6");
        int espoint = currentQuestionText.trim().indexOf("P7");
        int eespoint = currentQuestionText.trim().indexOf("P8");

        int endpoint = currentQuestionText.trim().length();
        
        // Adding 2 skips the two-character marker. For "P1qP2aP3bP4cP5dP6eP7fP8g" this gives "q",
        // and the following fields come out as "a" through "g".
        questionText = currentQuestionText.trim().substring(ispoint + 2, bspoint);
        // Every field is cut from the trimmed string, so the marker positions, which were also
        // taken on the trimmed string, line up.
        courseName = currentQuestionText.trim().substring(bspoint + 2, vspoint);
        lessonName = currentQuestionText.trim().substring(vspoint + 2, wspoint);
        optionC = currentQuestionText.trim().substring(wspoint + 2, rspoint);
		
        chapterHtml = currentQuestionText.trim().substring(rspoint + 2, sspoint);
        contentHtml = currentQuestionText.trim().substring(sspoint + 2, espoint);
        
        answerDetails = currentQuestionText.trim().substring(espoint + 2, eespoint);
		// endpoint is the trimmed length, so this last field needs no closing marker; in the
		// example above it is "g".
		correctAnswerCode =  currentQuestionText.trim().substring(eespoint + 2, endpoint);
	
        }
        catch (Exception e)
		{
			// When a marker is absent or out of order, substring throws. Fields assigned before
			// the failure hold the new text, and the ones after it keep their previous values.
			System.out.println("Cannot Read Question: "+ e);
		}
        
        // Runs even after a failed split, so the page may show a mix of new and old fields.
        updatePageFromText();
        
    }

    

/**
 * Extracts questionText and answerText from passageHtml using the [Q]...[/Q] and [A]...[/A] tags.
 * Only the first occurrence of each tag is used, so a passage carries one question block and one
 * answer block.
 */
public void parseAnswers() {


        // The positions come from the trimmed string, and the substrings below are cut from the
        // same trimmed string, so leading whitespace in the resource cannot shift them.
        int ispoint = passageHtml.trim().indexOf("[Q]");
        int bspoint = passageHtml.trim().indexOf("[/Q]");
        int vspoint = passageHtml.trim().indexOf("[A]");

        int wspoint = passageHtml.trim().indexOf("[/A]");

        int endpoint = passageHtml.trim().length();
	try
    {	
		
		// Adding 3 skips the three-character opening tag. For "[Q]abc[/Q][A]x[/A]", [Q] is at 0
		// and [/Q] at 6, giving "abc"; [A] is at 10 and [/A] at 14, giving "x".
		questionText = passageHtml.trim().substring(ispoint + 3, bspoint);
        // If this line throws, questionText has already been replaced, so the page shows the new
        // question with the previous answer.
        answerText = passageHtml.trim().substring(vspoint + 3, wspoint);
		
		}
        catch (Exception e)
        {
          // An absent closing tag makes indexOf return -1 and substring throw. The exception is
          // only printed, and the page is still built from the current field values.
          System.out.println("MA ERROR:"+e);	
		}
		
        
    }


    // Maps the chosen subject and its section number to the page where that section starts.
    // Unknown subjects or sections leave the current page unchanged.
    public void resolvePage() {
        // Sections are matched as exact strings, so "01", " 1" or "1.0" find no entry. "1" and
        // "10" never collide because equals compares the whole string, not a prefix.
        String secondary = bookmarkSecondary;
        // The subject is upper-cased with the default locale before each comparison, so "maths",
        // "Maths" and "MATHS" all take this branch. At most one subject branch runs per call.
        if (subject.toUpperCase().equals("MATHS")) {
            if (secondary.equals("1")) {
                // Sections 1 to 11 map to the page with the same number.
                page = 1;
            } else if (secondary.equals("2")) {
                page = 2;
            } else if (secondary.equals("3")) {
                page = 3;
            } else if (secondary.equals("4")) {
                page = 4;
            } else if (secondary.equals("5")) {
                page = 5;
            } else if (secondary.equals("6")) {
                page = 6;
            } else if (secondary.equals("7")) {
                page = 7;
            } else if (secondary.equals("8")) {
                page = 8;
            } else if (secondary.equals("9")) {
                page = 9;
            } else if (secondary.equals("10")) {
                page = 10;
            } else if (secondary.equals("11")) {
                page = 11;
            } else if (secondary.equals("12")) {
                // From section 12 the page runs one ahead of the section (12 to 13, up to 16 to
                // 17). Gaps then widen: 17 goes to 20 and 18 to 22, and sections 21 to 25 step by
                // two to end at 34. In every table here, page rises strictly with section number,
                // so an entry that broke this would send a later section to an earlier page.
                page = 13;
            } else if (secondary.equals("13")) {
                page = 14;
            } else if (secondary.equals("14")) {
                page = 15;
            } else if (secondary.equals("15")) {
                page = 16;
            } else if (secondary.equals("16")) {
                page = 17;
            } else if (secondary.equals("17")) {
                page = 20;
            } else if (secondary.equals("18")) {
                page = 22;
            } else if (secondary.equals("19")) {
                page = 23;
            } else if (secondary.equals("20")) {
                page = 24;
            } else if (secondary.equals("21")) {
                page = 26;
            } else if (secondary.equals("22")) {
                page = 28;
            } else if (secondary.equals("23")) {
                page = 30;
            } else if (secondary.equals("24")) {
                page = 32;
            } else if (secondary.equals("25")) {
                page = 34;
            }
        } else if (subject.toUpperCase().equals("BIOLOGY")) {
            // Biology is listed from section 21 down to 2. The order of checks does not change the
            // result, because each section string appears only once. There is no entry for "1", so
            // section 1 keeps whatever page was set before, which is 0 on a fresh instance.
            if (secondary.equals("21")) {
                page = 67;
            } else if (secondary.equals("20")) {
                page = 66;
            } else if (secondary.equals("19")) {
                page = 63;
            } else if (secondary.equals("18")) {
                page = 62;
            } else if (secondary.equals("17")) {
                page = 61;
            } else if (secondary.equals("16")) {
                page = 56;
            } else if (secondary.equals("15")) {
                page = 51;
            } else if (secondary.equals("14")) {
                page = 48;
            } else if (secondary.equals("13")) {
                page = 42;
            } else if (secondary.equals("12")) {
                page = 39;
            } else if (secondary.equals("11")) {
                page = 34;
            } else if (secondary.equals("10")) {
                page = 31;
            } else if (secondary.equals("9")) {
                page = 27;
            } else if (secondary.equals("8")) {
                page = 23;
            } else if (secondary.equals("7")) {
                page = 19;
            } else if (secondary.equals("6")) {
                page = 17;
            } else if (secondary.equals("5")) {
                page = 15;
            } else if (secondary.equals("4")) {
                page = 11;
            } else if (secondary.equals("3")) {
                page = 8;
            } else if (secondary.equals("2")) {
                page = 3;
            }
        } else if (subject.toUpperCase().equals("CHEMISTRY")) {
            // Chemistry covers sections 1 to 20. The last steps are the widest: 17 to 39, 18 to
            // 51, 19 to 62 and 20 to 75.
            if (secondary.equals("1")) {
                page = 1;
            } else if (secondary.equals("2")) {
                page = 3;
            } else if (secondary.equals("3")) {
                page = 6;
            } else if (secondary.equals("4")) {
                page = 9;
            } else if (secondary.equals("5")) {
                page = 10;
            } else if (secondary.equals("6")) {
                page = 15;
            } else if (secondary.equals("7")) {
                page = 21;
            } else if (secondary.equals("8")) {
                page = 24;
            } else if (secondary.equals("9")) {
                page = 25;
            } else if (secondary.equals("10")) {
                page = 27;
            } else if (secondary.equals("11")) {
                page = 28;
            } else if (secondary.equals("12")) {
                page = 31;
            } else if (secondary.equals("13")) {
                page = 32;
            } else if (secondary.equals("14")) {
                page = 35;
            } else if (secondary.equals("15")) {
                page = 36;
            } else if (secondary.equals("16")) {
                page = 38;
            } else if (secondary.equals("17")) {
                page = 39;
            } else if (secondary.equals("18")) {
                page = 51;
            } else if (secondary.equals("19")) {
                page = 62;
            } else if (secondary.equals("20")) {
                page = 75;
            }
        } else if (subject.toUpperCase().equals("CRS")) {
            // CRS covers sections 1 to 31, ending at page 41. Most steps are one or two pages,
            // with a three-page jump from section 3 (page 4) to section 4 (page 7).
            if (secondary.equals("1")) {
                page = 1;
            } else if (secondary.equals("2")) {
                page = 2;
            } else if (secondary.equals("3")) {
                page = 4;
            } else if (secondary.equals("4")) {
                page = 7;
            } else if (secondary.equals("5")) {
                page = 8;
            } else if (secondary.equals("6")) {
                page = 9;
            } else if (secondary.equals("7")) {
                page = 11;
            } else if (secondary.equals("8")) {
                page = 12;
            } else if (secondary.equals("9")) {
                page = 13;
            } else if (secondary.equals("10")) {
                page = 14;
            } else if (secondary.equals("11")) {
                page = 15;
            } else if (secondary.equals("12")) {
                page = 17;
            } else if (secondary.equals("13")) {
                page = 19;
            } else if (secondary.equals("14")) {
                page = 20;
            } else if (secondary.equals("15")) {
                page = 22;
            } else if (secondary.equals("16")) {
                page = 23;
            } else if (secondary.equals("17")) {
                page = 24;
            } else if (secondary.equals("18")) {
                page = 25;
            } else if (secondary.equals("19")) {
                page = 26;
            } else if (secondary.equals("20")) {
                page = 27;
            } else if (secondary.equals("21")) {
                page = 29;
            } else if (secondary.equals("22")) {
                page = 30;
            } else if (secondary.equals("23")) {
                page = 31;
            } else if (secondary.equals("24")) {
                page = 32;
            } else if (secondary.equals("25")) {
                page = 34;
            } else if (secondary.equals("26")) {
                page = 35;
            } else if (secondary.equals("27")) {
                page = 36;
            } else if (secondary.equals("28")) {
                page = 37;
            } else if (secondary.equals("29")) {
                page = 38;
            } else if (secondary.equals("30")) {
                page = 40;
            } else if (secondary.equals("31")) {
                page = 41;
            }

        } else if (subject.toUpperCase().equals("ECONOMICS")) {
            // Economics covers sections 1 to 29, ending at page 72. Section 7 starts at 26, nine
            // pages after section 6 at 17.
            if (secondary.equals("1")) {
                page = 1;
            } else if (secondary.equals("2")) {
                page = 3;
            } else if (secondary.equals("3")) {
                page = 8;
            } else if (secondary.equals("4")) {
                page = 9;
            } else if (secondary.equals("5")) {
                page = 11;
            } else if (secondary.equals("6")) {
                page = 17;
            } else if (secondary.equals("7")) {
                page = 26;
            } else if (secondary.equals("8")) {
                page = 30;
            } else if (secondary.equals("9")) {
                page = 31;
            } else if (secondary.equals("10")) {
                page = 32;
            } else if (secondary.equals("11")) {
                page = 34;
            } else if (secondary.equals("12")) {
                page = 36;
            } else if (secondary.equals("13")) {
                page = 40;
            } else if (secondary.equals("14")) {
                page = 42;
            } else if (secondary.equals("15")) {
                page = 43;
            } else if (secondary.equals("16")) {
                page = 45;
            } else if (secondary.equals("17")) {
                page = 47;
            } else if (secondary.equals("18")) {
                page = 50;
            } else if (secondary.equals("19")) {
                page = 51;
            } else if (secondary.equals("20")) {
                page = 53;
            } else if (secondary.equals("21")) {
                page = 55;
            } else if (secondary.equals("22")) {
                page = 57;
            } else if (secondary.equals("23")) {
                page = 61;
            } else if (secondary.equals("24")) {
                page = 62;
            } else if (secondary.equals("25")) {
                page = 63;
            } else if (secondary.equals("26")) {
                page = 65;
            } else if (secondary.equals("27")) {
                page = 68;
            } else if (secondary.equals("28")) {
                page = 70;
            } else if (secondary.equals("29")) {
                page = 72;
            }

        } else if (subject.toUpperCase().equals("ENGLISH")) {
            // English covers sections 1 to 13. Section 13 starts at page 19, three pages after
            // section 12 at 16.
            if (secondary.equals("1")) {
                page = 1;
            } else if (secondary.equals("2")) {
                page = 4;
            } else if (secondary.equals("3")) {
                page = 5;
            } else if (secondary.equals("4")) {
                page = 7;
            } else if (secondary.equals("5")) {
                page = 8;
            } else if (secondary.equals("6")) {
                page = 10;
            } else if (secondary.equals("7")) {
                page = 11;
            } else if (secondary.equals("8")) {
                page = 12;
            } else if (secondary.equals("9")) {
                page = 13;
            } else if (secondary.equals("10")) {
                page = 14;
            } else if (secondary.equals("11")) {
                page = 15;
            } else if (secondary.equals("12")) {
                page = 16;
            } else if (secondary.equals("13")) {
                page = 19;
            }
        } else if (subject.toUpperCase().equals("PHYSICS")) {
            // Physics covers sections 1 to 18. Section 5 starts at page 16, eight pages after
            // section 4, and section 18 starts at 38.
            if (secondary.equals("1")) {
                page = 1;
            } else if (secondary.equals("2")) {
                page = 4;
            } else if (secondary.equals("3")) {
                page = 6;
            } else if (secondary.equals("4")) {
                page = 8;
            } else if (secondary.equals("5")) {
                page = 16;
            } else if (secondary.equals("6")) {
                page = 20;
            } else if (secondary.equals("7")) {
                page = 22;
            } else if (secondary.equals("8")) {
                page = 24;
            } else if (secondary.equals("9")) {
                page = 25;
            } else if (secondary.equals("10")) {
                page = 27;
            } else if (secondary.equals("11")) {
                page = 29;
            } else if (secondary.equals("12")) {
                page = 30;
            } else if (secondary.equals("13")) {
                page = 31;
            } else if (secondary.equals("14")) {
                page = 32;
            } else if (secondary.equals("15")) {
                page = 33;
            } else if (secondary.equals("16")) {
                page = 34;
            } else if (secondary.equals("17")) {
                page = 35;
            } else if (secondary.equals("18")) {
                page = 38;
            }
        } else if (subject.toUpperCase().equals("GOVERNMENT")) {
            // Government covers sections 1 to 29. Section 3 starts at page 13, eleven pages after
            // section 2, and most later sections step by one page.
            if (secondary.equals("1")) {
                page = 1;
            } else if (secondary.equals("2")) {
                page = 2;
            } else if (secondary.equals("3")) {
                page = 13;
            } else if (secondary.equals("4")) {
                page = 17;
            } else if (secondary.equals("5")) {
                page = 20;
            } else if (secondary.equals("6")) {
                page = 21;
            } else if (secondary.equals("7")) {
                page = 22;
            } else if (secondary.equals("8")) {
                page = 26;
            } else if (secondary.equals("9")) {
                page = 27;
            } else if (secondary.equals("10")) {
                page = 28;
            } else if (secondary.equals("11")) {
                page = 29;
            } else if (secondary.equals("12")) {
                page = 31;
            } else if (secondary.equals("13")) {
                page = 32;
            } else if (secondary.equals("14")) {
                page = 33;
            } else if (secondary.equals("15")) {
                page = 34;
            } else if (secondary.equals("16")) {
                page = 35;
            } else if (secondary.equals("17")) {
                page = 36;
            } else if (secondary.equals("18")) {
                page = 37;
            } else if (secondary.equals("19")) {
                page = 38;
            } else if (secondary.equals("20")) {
                page = 39;
            } else if (secondary.equals("21")) {
                page = 40;
            } else if (secondary.equals("22")) {
                page = 41;
            } else if (secondary.equals("23")) {
                page = 42;
            } else if (secondary.equals("24")) {
                page = 43;
            } else if (secondary.equals("25")) {
                page = 44;
            } else if (secondary.equals("26")) {
                page = 47;
            } else if (secondary.equals("27")) {
                page = 49;
            } else if (secondary.equals("28")) {
                page = 50;
            } else if (secondary.equals("29")) {
                page = 51;
            }
        } else if (subject.toUpperCase().equals("COMMERCE")) {
            // Commerce maps each section to the page of the same number, from 1 to 32. "33" or
            // higher matches nothing and leaves the page as it was.
            if (secondary.equals("1")) {
                page = 1;
            } else if (secondary.equals("2")) {
                page = 2;
            } else if (secondary.equals("3")) {
                page = 3;
            } else if (secondary.equals("4")) {
                page = 4;
            } else if (secondary.equals("5")) {
                page = 5;
            } else if (secondary.equals("6")) {
                page = 6;
            } else if (secondary.equals("7")) {
                page = 7;
            } else if (secondary.equals("8")) {
                page = 8;
            } else if (secondary.equals("9")) {
                page = 9;
            } else if (secondary.equals("10")) {
                page = 10;
            } else if (secondary.equals("11")) {
                page = 11;
            } else if (secondary.equals("12")) {
                page = 12;
            } else if (secondary.equals("13")) {
                page = 13;
            } else if (secondary.equals("14")) {
                page = 14;
            } else if (secondary.equals("15")) {
                page = 15;
            } else if (secondary.equals("16")) {
                page = 16;
            } else if (secondary.equals("17")) {
                page = 17;
            } else if (secondary.equals("18")) {
                page = 18;
            } else if (secondary.equals("19")) {
                page = 19;
            } else if (secondary.equals("20")) {
                page = 20;
            } else if (secondary.equals("21")) {
                page = 21;
            } else if (secondary.equals("22")) {
                page = 22;
            } else if (secondary.equals("23")) {
                page = 23;
            } else if (secondary.equals("24")) {
                page = 24;
            } else if (secondary.equals("25")) {
                page = 25;
            } else if (secondary.equals("26")) {
                page = 26;
            } else if (secondary.equals("27")) {
                page = 27;
            } else if (secondary.equals("28")) {
                page = 28;
            } else if (secondary.equals("29")) {
                page = 29;
            } else if (secondary.equals("30")) {
                page = 30;
            } else if (secondary.equals("31")) {
                page = 31;
            } else if (secondary.equals("32")) {
                page = 32;
            }
        } else if (subject.toUpperCase().equals("AGRIC")) {
            // Agric covers sections 1 to 27, ending at page 50. Section 5 starts at 11, five pages
            // after section 4 at 6.
            if (secondary.equals("1")) {
                page = 1;
            } else if (secondary.equals("2")) {
                page = 3;
            } else if (secondary.equals("3")) {
                page = 5;
            } else if (secondary.equals("4")) {
                page = 6;
            } else if (secondary.equals("5")) {
                page = 11;
            } else if (secondary.equals("6")) {
                page = 13;
            } else if (secondary.equals("7")) {
                page = 14;
            } else if (secondary.equals("8")) {
                page = 15;
            } else if (secondary.equals("9")) {
                page = 17;
            } else if (secondary.equals("10")) {
                page = 18;
            } else if (secondary.equals("11")) {
                page = 20;
            } else if (secondary.equals("12")) {
                page = 21;
            } else if (secondary.equals("13")) {
                page = 23;
            } else if (secondary.equals("14")) {
                page = 28;
            } else if (secondary.equals("15")) {
                page = 29;
            } else if (secondary.equals("16")) {
                page = 30;
            } else if (secondary.equals("17")) {
                page = 34;
            } else if (secondary.equals("18")) {
                page = 35;
            } else if (secondary.equals("19")) {
                page = 36;
            } else if (secondary.equals("20")) {
                page = 40;
            } else if (secondary.equals("21")) {
                page = 42;
            } else if (secondary.equals("22")) {
                page = 45;
            } else if (secondary.equals("23")) {
                page = 46;
            } else if (secondary.equals("24")) {
                page = 47;
            } else if (secondary.equals("25")) {
                page = 48;
            } else if (secondary.equals("26")) {
                page = 49;
            } else if (secondary.equals("27")) {
                page = 50;
            }
        }

    }
}
