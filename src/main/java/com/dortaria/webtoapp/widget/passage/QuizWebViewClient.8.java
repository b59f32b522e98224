package com.dortaria.webtoapp.widget.passage;

import android.content.SharedPreferences;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.greenspek.iwaec.R;
import com.dortaria.webtoapp.ui.WebPageFragment;

/**
 * Builds one passage page at a time and loads it into webView. It picks a raw resource from the
 * subject, the year code and loadStep, splits it into question and answer with parseAnswers, and
 * loads an inline HTML page against the asset base. host and webView are dereferenced without
 * checks, so both must be set before loadSubjectPage runs.
 */
public class QuizWebViewClient extends WebViewClient {

	String statusText = "";
	int currentIndex = 0;
	String alertTitle = "";
	String passageHtml = "";
	/**
	 * Base URL for loadDataWithBaseURL. Relative paths in the generated page, such as
	 * css/style-freedom.css or NEXT4.html, resolve under this folder. It must keep its trailing
	 * slash, otherwise URL resolution replaces the android_asset segment instead of appending to
	 * it.
	 */
	String assetBaseUrl = "file:///android_asset/";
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
	/**
	 * Despite the name, this holds extra style markup placed at the end of the page head. It is
	 * empty unless themeSetting is "1".
	 */
	String examLabel = "";
	String modeLabel = "";
	String reviewHtml = "";
	String summaryText = "";
	int score2 = 0;
	int questionCount = 0;
	String selectedAnswer = "";
	String subjectRaw = "";
	String subjectTitle = "";
	/**
	 * Starting value in seconds for the page's JavaScript timer; 300 shows 05:00 and 125 shows
	 * 02:05.
	 */
	int secondsLeft = 0;
	String yearLabel = "";
	String currentQuestionText = "";
	/**
	 * Read from the "mode" preference. Only 2 hides the answers; the default 0 and every other
	 * value render them.
	 */
	int mode = 0;
	/**
	 * Year code read from the "year" preference. Code 2 is labelled "2009" and each step adds one,
	 * so the label is 2007 plus the code and 13 gives "2020". A code with no branch for the
	 * current subject leaves yearLabel and passageHtml as they were.
	 */
	int year = 0;
	String subjectCode = "";
	/**
	 * Written by both parseAnswers and parseQuestions; whichever ran last supplies the QUESTION(S)
	 * box.
	 */
	String questionText = "";
	String courseName = "";
	String lessonName = "";
	String optionC = "";
	String chapterHtml = "";
	String contentHtml = "";
	String answerDetails = "";
	/**
	 * Holds the text after the P8 marker up to the end of the trimmed question string.
	 */
	String correctAnswerCode = "";
	/**
	 * Passage index within the selected year, starting at 1. The valid range depends on the
	 * subject: 1 to 5 for most, 1 to 7 for ENGLISH, only 1 for LITERATURE, and 1 to 3 for CIVIC,
	 * ANIMAL, DATA and MARKETING. Any other value, including 0 or a negative, is wrapped back to 1
	 * by loadSubjectPage.
	 */
	int loadStep = 1;
	/**
	 * Answer text taken from between [A] and [/A]. It is shown only when mode is not 2.
	 */
	String answerText = "";
	String dataName = "";
	WebPageFragment host;
	WebView webView;

	/**
	 * Builds and loads the page for the stored subject, the year code and loadStep. It may reset
	 * loadStep to 1, and it overwrites yearLabel, passageHtml, questionText, answerText, mystyle,
	 * examLabel and modeLabel. saveCbtState is called last.
	 */
	public void loadSubjectPage() {
		
		// The preferences file name comes from R.string.mydb, so every writer of "year", "mode"
		// and "dasubject" must use that same name or these reads fall back to their defaults.
		SharedPreferences pref_labs = host.getHostActivity().getSharedPreferences(host.getHostActivity().getResources().getString(R.string.mydb), 0); // 0 - for private mode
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
		    * Clears the running question count, the selected answer and score2. tallyResults runs
		    * after these are zeroed, and only when resultFlag contains "YS".
		    */
		   public void resetState() {
		questionCount = 0;
		selectedAnswer = "";
		score2 = 0;
		// This is a substring test: "YS" and "XYS" match, while "YES" does not.
		if(resultFlag.trim().indexOf("YS")>-1)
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
}
