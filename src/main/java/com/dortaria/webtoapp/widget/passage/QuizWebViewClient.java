package com.dortaria.webtoapp.widget.passage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.greenspek.iwaec.R;
import com.onesignal.OneSignal;
import com.dortaria.webtoapp.AppConfig;
import com.dortaria.webtoapp.activity.MainActivity;
import com.dortaria.webtoapp.ui.WebPageFragment;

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
    int questionNumber=0;
    String alertTitle="";
    String alertMessage="";
    String passageHtml="";
    String examName="";
    String subject="";
    String bookMark2="";
    int page=0;
    String assetBaseUrl="file:///android_asset/";
    String textStyle="";

    String displayMode="";
    String extraHtml="";
    String examLabel="";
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
    int currentIndex = 1;
    String subjectName="";
    int examMode=0;
    int questionPosition=0;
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
    String answerText="";
    int pageNumber=1;
    String questionTextOnly="";
    String urlString="";
    int offlinePromptNo=0;
    int offlineStrikes=0;
    int offlineCheckCount=0;
    WebPageFragment host;
    WebView webView;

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
            pref = host.getActivity().getSharedPreferences(host.getActivity().getResources().getString(R.string.mydb), 0);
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
                                        host.getActivity().getResources().getString(R.string.mydb), 0);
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
            int wrongQuestions = noOfQuestions - rightAnswers;

            // scale both counts to a percentage of the question total
            if (noOfQuestions == 100){
                correctCount = rightAnswers;
                incorrectCount = wrongQuestions;
            }
            else if (noOfQuestions == 60){
                correctCount = (int) Math.rint(rightAnswers * 10 / 6);
                incorrectCount = (int) Math.rint(wrongQuestions * 10 / 6);
            }
            else if (noOfQuestions == 40){
                correctCount = (int) Math.rint(rightAnswers * 10 / 4);
                incorrectCount = (int) Math.rint(wrongQuestions * 10 / 4);
            }
            else {
                correctCount = rightAnswers*2;
                incorrectCount = wrongQuestions*2;
            }







            // Bar widths use the percentages, and the counts shown in the text use the raw
            // numbers. REVIEW.html resolves against the asset base URL, so a link handler can
            // catch it.
            resultsPlaceholder="\n" +
                    "        <div style='font-size:18px;padding:10px;background:rgb(249,250,180);border:#000000 1px solid;border-radius: 8px;'>\n" +
                    "                <b style='font-size:24px;'><u> Your Result </u></b>\n" +
                    "                <br><br>\n" +
                    "                <i style='color:black;font-size:16px'><b>You got "+rightAnswers+" question(s) RIGHT</i></b>\n" +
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
            ca = Integer.parseInt(correctAnswer.trim());
        } catch (Exception e) { }


        int nextQuestion = currentIndex + 1;//current question plus 1
        String currentQuestionNumber = String.valueOf(currentIndex);
        String nextQuestionNumber = String.valueOf(nextQuestion);
        String questionNumber2Save = "-" + currentQuestionNumber;//e.g -1
        String nextquestionNumber2 = "-" + nextQuestionNumber;//e.g -2

        // answer stored for this question, e.g. "0" in "-1NO0"
        int q_len = questionNumber2Save.length();
        int x = answerRecord.indexOf(questionNumber2Save);
        int y = answerRecord.indexOf(nextquestionNumber2);
        // Precondition: currentIndex must be 1 to 50, so that both "-n" and "-(n+1)" occur in
        // answerRecord. For question 1, x is 0 and q_len is 2, so the substring runs from 4 to the
        // start of "-2" at 5. That gives "0". The 2 skips the YS or NO flag.
        String ans = answerRecord.substring(x + 2 + q_len, y);

        lastSavedAnswer= currentPart;

        String np;
        try {
            if (ca == lastSavedAnswer){
                //update answerRecord to Yes
                answerRecord = answerRecord.replaceAll("-" + currentIndex + "NO" + ans,"-" + currentIndex + "YS" + lastSavedAnswer);

            }
            else{
                // a previously right answer becomes wrong with the new choice
                np = answerRecord.replaceAll("-" + currentIndex + "YS" + ans, "-" + currentIndex + "NO" + lastSavedAnswer);
                answerRecord = np;

                // a previously wrong answer takes the new choice
                answerRecord = answerRecord.replaceAll("-" + currentIndex + "NO" + ans,"-" + currentIndex + "NO" + lastSavedAnswer);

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




}
