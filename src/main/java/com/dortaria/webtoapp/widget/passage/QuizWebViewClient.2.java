package com.dortaria.webtoapp.widget.passage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Holds the state of one quiz question and renders it as a complete HTML page into webView.
 */
public class QuizWebViewClient extends WebViewClient {
    String subject = "";
    String assetBaseUrl = "file:///android_asset/";
    String sign = "";
    String modeLabel = "";
    /**
     * 0 means nothing is selected, and 1 to 4 select A to D. Any other value also counts as no
     * selection.
     */
    int currentPart = 0;
    String firstPart = "";
    String secondPart = "";
    String thirdPart = "";
    String fourthPart = "";
    int maxQuestions = 50;
    int answeredCount = 0;
    int secondsLeft = 0;
    String yearLabel = "";
    int questionNumber = 1;
    /**
     * Only 2, 3 and 4 set a mode label. For any other value modeLabel keeps its previous text, and
     * both the answer and the selection are shown.
     */
    int examMode = 0;
    String subjectCode = "";
    String questionText = "";
    String courseName = "";
    String lessonName = "";
    String optionC = "";
    String chapterHtml = "";
    String contentHtml = "";
    String answerDetails = "";
    String correctAnswerCode = "";
    String answerKey = "";
    String pendingUrl = "";
    /**
     * Must be set before renderPage is called, since the page load goes through it.
     */
    WebView webView;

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
        saveTop();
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

}
