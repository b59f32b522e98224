package com.dortaria.webtoapp.widget.passage;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.greenspek.iwaec.R;
import com.dortaria.webtoapp.ui.WebPageFragment;

// This section of the class reads the exam passage settings from preferences and builds and
// loads a passage page. Members used here but declared in other parts of the class:
//   String answerRecord
//   public static String readRawResource(QuizWebViewClient client, int resId)
//   public void showNoMorePassages()
public class QuizWebViewClient extends WebViewClient {
    long deadline;
    long checkTime;
    long startTime;
    /**
     * Starts at 0 and is not changed in this section.
     */
    int currentIndex = 0;
    String passageHtml = "";
    String assetBaseUrl = "file:///android_asset/";
    String textStyle = "";
    String displayMode = "";
    String examLabel = "";
    String footerText = "";
    String extraHtml = "";
    String answerKey2 = "";
    String subjectRaw = "";
    String examType = "";
    int maxQuestions = 50;
    int durationMinutes = 0;
    int secondsLeft = 0;
    String yearLabel = "";
    int examMode = 0;
    int year = 0;
    String subjectCode = "";
    /**
     * Chooses which passage of a year is shown. Valid values are 1 or 2 for year codes 2 to 6 and
     * only 1 for codes 7 to 13. loadPassage resets any other value to 1.
     */
    int loadStep = 1;
    WebPageFragment host;
    /**
     * Every page built here is loaded into this view.
     */
    WebView webView;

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
}
