package com.dortaria.webtoapp.widget.passage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Html;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.greenspek.iwaec.R;
import com.dortaria.webtoapp.ui.WebPageFragment;

/**
 * WebViewClient that keeps one quiz session's state and draws its form pages straight into
 * webView. Dialogs need host to still be attached to an activity.
 */
public class QuizWebViewClient extends WebViewClient{

    WebPageFragment host;

    String subjectRaw = "";

    String examType = "";
    String examName = "";
    String examLabel = "";
    String subject = "";
    String assetBaseUrl = "file:///android_asset/";
    String passageHtml = "";
    WebView webView;

    int questionCount = 0;
    /**
     * One-based, matching the "[1]", "[2]" markers looked up in passageHtml.
     */
    int questionNumber = 1;
    int attempts;

    String currentQuestionText = "";

    String label = "";
    String answerText2 = "";

    int correctCount = 0;

    String alertTitle = "";
    String alertMessage = "";

    /**
     * Null until one of the dialog methods assigns it. Later dialogs replace the reference.
     */
    AlertDialog confirmDialog = null;

    String yearLabel = "";

    String gotItTitle = "";
    String gotItMessage = "";

    int durationMinutes = 0;
    int secondsLeft = 0;
    long startTime;
    long checkTime;
    /**
     * Epoch milliseconds when the current time allowance ends. checkTimeUp compares it with the
     * clock.
     */
    long deadline;

    int currentIndex = 0;
    int currentPart = 0;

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
                            // Every other type reloads through loadPassage2.
                            if(examType.equals("2")){
                                renderPage();

                            }else{
                                loadPassage2();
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
        // loadBook runs before the markers are searched in passageHtml.
        loadBook();

        try{
            String inn1 = "[" +questionNumber +"]";

            int startIndex = passageHtml.indexOf(inn1);
            String inn2 = "[" +(questionNumber+1) +"]";
            int endIndex = passageHtml.indexOf(inn2);

            // The block runs from the "[n]" marker up to just before "[n+1]". For example,
            // questionNumber 3 takes the text from "[3]" up to "[4]". The closing bracket keeps
            // "[1]" from matching inside "[10]". If either marker is missing, indexOf gives -1 and
            // substring throws. The same happens if "[n+1]" comes first. The last question
            // therefore needs a following marker to be read.
            currentQuestionText = passageHtml.substring(startIndex, endIndex);

            parseQuestions();
        }catch(Exception e){
            System.out.println("QUESTION: "+e);
        }
    }



}
