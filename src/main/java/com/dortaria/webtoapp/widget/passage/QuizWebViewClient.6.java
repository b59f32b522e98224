package com.dortaria.webtoapp.widget.passage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Vibrator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;
import com.greenspek.iwaec.R;
import com.dortaria.webtoapp.activity.MainActivity;
import com.dortaria.webtoapp.ui.WebPageFragment;

public class QuizWebViewClient extends WebViewClient {

    int page = 0;
    String subject = "";
    String pageText = "";
    String resultsPlaceholder = "Results are to appear here...";
    String displayMode = "";
    long startTime, checkTime, deadline;
    WebPageFragment host;
    WebView webView;
    String alertTitle = "", alertMessage = "";
    String questionHtml = "";
    String optionsHtml = "";
    int jpcount = 0;
    String answerKey = "";
    String bookContent = "";
    int part = 0;
    String passageHtml = "";
    String passageTitle = "";
    String resultHtml = "";
    String label = "";
    int score = 0;
    int answeredCount = 0;
    String examSubject = "";
    int year = 0;
    int mode = 0;
    String password = "";
    String exam_type = "";
    int maxQuestions = 50;
    int durationMinutes = 0;
    int secondsLeft = 0;
    int questionNumber = 1;
    int examModeLocal = 0;
    int savedYear = 0;
    int loadStep = 1;
    int cnt1 = 0;
    int wcount = 0;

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
                        Intent("android.intent.action.VIEW", Uri.parse(url)));
            }catch (ActivityNotFoundException jagged_edge)
            {
                // no app handles the intent scheme, retry it as a web link
                if (url.startsWith("intent://"))
                {
                    view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.replace("intent://", "http://"))));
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
                }catch (Exception e){}
                return true;

            } else if (url.endsWith(".mp3") || url.endsWith(".wav")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "audio/mp3");
                    view.getContext().startActivity(intent);
                }catch (Exception e){}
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
                        part=1;
                        updateAnswerLog();
                        checkTimeUp();
                        renderPage();
                        if (((examModeLocal == 3) || (examModeLocal == 4)))
                        {
                            Toast.makeText(host.getActivity(), "You can see the answers already. Why still choosing them?", Toast.LENGTH_LONG).show();
                        }
                    }catch(Exception ee){}
                }
                else if(url.indexOf("B1.html")>=1){
                    try{
                        part=2;
                        updateAnswerLog();
                        checkTimeUp();
                        renderPage();
                        if (((examModeLocal == 3) || (examModeLocal == 4)))
                        {
                            Toast.makeText(host.getActivity(), "You can see the answers already. Why still choosing them?", Toast.LENGTH_LONG).show();
                        }
                    }catch(Exception ee){}

                }
                else if(url.indexOf("C1.html")>=1)
                {
                    try{
                        part=3;
                        updateAnswerLog();
                        checkTimeUp();
                        renderPage();
                        if (((examModeLocal == 3) || (examModeLocal == 4)))
                        {
                            Toast.makeText(host.getActivity(), "You can see the answers already. Why still choosing them?", Toast.LENGTH_LONG).show();
                        }
                    }catch(Exception ee){}

                }

                else if(url.indexOf("D1.html")>=1)
                {
                    try{
                        part=4;
                        updateAnswerLog();
                        checkTimeUp();
                        renderPage();
                        if (((examModeLocal == 3) || (examModeLocal == 4)))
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
                        pageText = url.substring(url.trim().indexOf("c=")+2, url.trim().indexOf("&e"));
                        try{
                            page = Integer.parseInt(pageText);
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
                        if(exam_type.equals("2")) {
                            renderPage();
                        }else {
                            loadPassage2();
                        }
                        confirmCancelExam();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("CHOOSE.html")>=1){
                    try{
                        clearSavedCheckpoint();
                        examSubject = url.substring(url.trim().indexOf("sub=")+4, url.trim().length());
                        loadYearForm();

                    }catch(Exception ee){}
                    return doOverride;

                }

                else if(url.trim().indexOf("QUESTIONS2.html")>=1){
                    try{
                        String ryr = url.substring(url.trim().indexOf("year=")+5, url.trim().indexOf("&type"));
                        exam_type = url.substring(url.trim().indexOf("type=")+5, url.trim().indexOf("&mode"));
                        String rmd = url.substring(url.trim().indexOf("mode=")+5, url.trim().indexOf("&pass"));
                        password = url.substring(url.trim().indexOf("pass=")+5, url.trim().length());

                        try{
                            year = Integer.parseInt(ryr);
                            mode = Integer.parseInt(rmd);
                        }catch(NumberFormatException e){}

                        SharedPreferences tubs = host.getActivity().getSharedPreferences(host.getActivity().getResources()
                        .getString(R.string.mydb),host.getActivity().MODE_PRIVATE);
                        SharedPreferences.Editor editor = tubs.edit();

                        editor.remove("dasubject");
                        editor.putString("dasubject",examSubject);
                        editor.remove("year");
                        editor.putInt("year",year);
                        editor.remove("mode");
                        editor.putInt("mode",mode);

                        editor.remove("password");
                        editor.putString("password",password);
                        editor.remove("type");
                        editor.putString("type",exam_type);
                        editor.commit();
                        questionNumber=1;
                        if(exam_type.equals("2"))
                        {
                            loadPassageSettings();

                            renderPage();
                        }else{
                            durationMinutes=120;//setup timer
                            startTime = System.currentTimeMillis();
                            checkTime = System.currentTimeMillis();
                            deadline = startTime+(durationMinutes*1000*60);


                            int minutes = (int) ((checkTime - startTime)/60000)  ;
                            secondsLeft = (int) ((deadline - checkTime)/1000);
                            loadStep=1;
                            loadPassage2();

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
                        SharedPreferences tubs0 = host.getActivity().getSharedPreferences(
                                host.getActivity().getResources().getString(
                                        R.string.mydb), host.getActivity().MODE_PRIVATE);
                        String subj = tubs0.getString("subject", "null");
                        String ppg = tubs0.getString("page", "null");
                        subject = subj;
                        pageText = ppg;

                        if(subj.trim().length()<=2){//load random page
                            subject = "ENGLISH";
                            pageText = "1";
                            reloadPage();
                            alertTitle = "None Found!";
                            alertMessage = "No Saved or Viewed Page found. Random Page loaded.";
                            showAlert();
                        }else{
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
                        SharedPreferences tubs1 = host.getActivity().getSharedPreferences(
                                host.getActivity().getResources().getString(
                                        R.string.mydb), host.getActivity().MODE_PRIVATE);
                        int rys = tubs1.getInt("year", 0);
                        String rtp = tubs1.getString("type", null);
                        savedYear = rys;
                        exam_type = rtp;
                        if(rys>0)
                        {
                            examModeLocal = tubs1.getInt("mode", 0);
                            examSubject = tubs1.getString("dasubject", null);
                            savedTotal = tubs1.getString("MyTOTAL", "null");
                            questionNumber=1;

                            if(exam_type.equals("2"))
                            {
                                renderPage();
                                checkTimeUp();
                            }else{
                                loadPassage2();
                            }

                            Toast.makeText(host.getActivity(), "Last Viewed Exam Loaded...", Toast.LENGTH_LONG).show();
                        }else
                        {
                            SharedPreferences.Editor editor = tubs1.edit();
                            editor.remove("dasubject");
                            editor.putString("dasubject","BIOLOGY");
                            editor.remove("year");
                            editor.putInt("year", 2);
                            editor.remove("mode");
                            editor.putInt("mode",2);
                            editor.remove("type");
                            editor.putString("type",exam_type);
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
                        examModeLocal = 4;

                        SharedPreferences tubs2 = host.getActivity().getSharedPreferences(host.getActivity().getResources()
                                .getString(R.string.mydb),host.getActivity().MODE_PRIVATE);
                        SharedPreferences.Editor editor = tubs2.edit();
                        editor.remove("mode");
                        editor.putInt("mode",examModeLocal);
                        editor.commit();
                        if(exam_type.equals("2"))
                        {
                            renderPage();
                        }else
                            {
                                loadPassage2();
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
                        loadPassage2();

                        showSubmitDialog();

                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("EXIT_PASSAGE.html")>=1){
                    try{

                            checkTimeUp();
                            renderPage();

                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("PASSWORD_2.html")>=1){
                    try{
                        String otherPass = url.substring(url.trim().indexOf("password=")+9, url.trim().length());
                        if (((password.toLowerCase().trim()).equals(otherPass.toLowerCase().trim())))
                        {
                            examModeLocal = 4;
                            SharedPreferences tubs2 = host.getActivity().getSharedPreferences(
                                    host.getActivity().getResources().getString(
                                            R.string.mydb), host.getActivity().MODE_PRIVATE);
                            SharedPreferences.Editor editor = tubs2.edit();
                            editor.remove("mode");
                            editor.putInt("mode", examModeLocal);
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
                        loadPassage2();

                    }catch(Exception ee){}
                    return doOverride;

                }
                else if(url.trim().indexOf("NEXT4.html")>=1){
                    try{
                        loadStep++;
                        loadPassage2();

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

}
