package com.dortaria.webtoapp.widget.passage;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.greenspek.iwaec.R;
import com.dortaria.webtoapp.ui.WebPageFragment;

// Loads exam passage books for a quiz view. This covers loading the book for the
// saved subject and year, and reading the page number for the current question.
// Used here, declared elsewhere in the class:
//   String pageMarkers
//   public static String readRawResource(QuizWebViewClient quizWebViewClient, int i1)
//   public boolean shouldOverrideUrlLoading(WebView view, String s)
public class QuizWebViewClient extends WebViewClient {
    String bookText = "";
    /**
     * This field is kept equal to pageNumber by updatePageFromText.
     */
    int currentPage = 0;
    String passageText = "";
    String subject = "";
    String answerText = "";
    int pageNumber = 0;
    String yearLabel = "";
    /**
     * The page lookup reads this value as the current question, and it is 1-based.
     */
    int questionNumber = 1;
    int mode = 0;
    int yearIndex = 0;
    String subjectKey = "";
    WebPageFragment fragment;

    public void loadBook() {
        // Preferences are read from the file named by R.string.mydb with mode 0 (MODE_PRIVATE).
        // This requires fragment and its host activity to be non-null when the method runs.
        SharedPreferences sharedPreferences = this.fragment.getHostActivity().getSharedPreferences(this.fragment.getHostActivity().getResources().getString(R.string.mydb), 0);
        this.yearIndex = sharedPreferences.getInt("year", 0);
        // mode is stored here but not used to choose the book. Only the subject and the year
        // decide which resource is read.
        this.mode = sharedPreferences.getInt("mode", 0);
        // "dasubject" defaults to null, and toUpperCase on the next lines then throws
        // NullPointerException. A subject must therefore be saved under this key before loadBook
        // runs.
        String string = sharedPreferences.getString("dasubject", null);
        this.subject = string;
        // Matching is done on the upper-cased copy, so any stored casing of a subject name selects
        // the same book. The subject field keeps the stored casing.
        this.subjectKey = string.toUpperCase();
        // The subject checks are separate if statements rather than else-if, but because
        // subjectKey equals one string, at most one block runs. A new subject needs its own block,
        // and its key must be written in upper case to match.
        if (this.subjectKey.equals("MATHS")) {
            int i2 = this.yearIndex;
            // The exam year is yearIndex + 2007; for example, index 2 gives "2009" and index 13
            // gives "2020". Indexes with no branch leave bookText and yearLabel at their previous
            // values, which are "" on a new instance.
            if (i2 == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.math_book_09);
            } else if (i2 == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.math_book_10);
            } else if (i2 == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.math_book_11);
            } else if (i2 == 5) {
                this.yearLabel = "2012";
                // From 2012 to 2016 the raw resources are numbered 1 to 5 rather than by year.
                // Index 5 maps to ..._book1 and index 9 to ..._book5, and every subject except
                // LITERATURE follows this pattern.
                this.bookText = readRawResource(this, R.raw.math_book1);
            } else if (i2 == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.math_book2);
            } else if (i2 == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.math_book3);
            } else if (i2 == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.math_book4);
            } else if (i2 == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.math_book5);
            } else if (i2 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.math_book_17);
            } else if (i2 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.math_book_18);
            } else if (i2 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.math_book_19);
            } else if (i2 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.math_book_20);
            }
        }
        if (this.subjectKey.equals("ENGLISH")) {
            int i3 = this.yearIndex;
            if (i3 == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.eng_book_09);
            } else if (i3 == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.eng_book_10);
            } else if (i3 == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.eng_book_11);
            } else if (i3 == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.eng_book1);
            } else if (i3 == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.eng_book2);
            } else if (i3 == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.eng_book3);
            } else if (i3 == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.eng_book4);
            } else if (i3 == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.eng_book5);
            } else if (i3 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.eng_book_17);
            } else if (i3 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.eng_book_18);
            } else if (i3 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.eng_book_19);
            } else if (i3 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.eng_book_20);
            }
        }
        if (this.subjectKey.equals("ORAL_ENGLISH")) {
            int i4 = this.yearIndex;
            if (i4 == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.o_eng_book_09);
            } else if (i4 == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.o_eng_book_10);
            } else if (i4 == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.o_eng_book_11);
            } else if (i4 == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.o_eng_book1);
            } else if (i4 == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.o_eng_book2);
            } else if (i4 == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.o_eng_book3);
            } else if (i4 == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.o_eng_book4);
            } else if (i4 == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.o_eng_book5);
            } else if (i4 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.o_eng_book_17);
            } else if (i4 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.o_eng_book_18);
            } else if (i4 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.o_eng_book_19);
            } else if (i4 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.o_eng_book_20);
            }
        }
        if (this.subjectKey.equals("CHEMISTRY")) {
            int i5 = this.yearIndex;
            if (i5 == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.chem_book_09);
            } else if (i5 == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.chem_book_10);
            } else if (i5 == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.chem_book_11);
            } else if (i5 == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.chem_book1);
            } else if (i5 == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.chem_book2);
            } else if (i5 == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.chem_book3);
            } else if (i5 == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.chem_book4);
            } else if (i5 == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.chem_book5);
            } else if (i5 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.chem_book_17);
            } else if (i5 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.chem_book_18);
            } else if (i5 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.chem_book_19);
            } else if (i5 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.chem_book_20);
            }
        }
        if (this.subjectKey.equals("BIOLOGY")) {
            int i6 = this.yearIndex;
            if (i6 == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.bio_book_09);
            } else if (i6 == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.bio_book_10);
            } else if (i6 == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.bio_book_11);
            } else if (i6 == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.bio_book1);
            } else if (i6 == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.bio_book2);
            } else if (i6 == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.bio_book3);
            } else if (i6 == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.bio_book4);
            } else if (i6 == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.bio_book5);
            } else if (i6 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.bio_book_17);
            } else if (i6 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.bio_book_18);
            } else if (i6 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.bio_book_19);
            } else if (i6 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.bio_book_20);
            }
        }
        if (this.subjectKey.equals("PHYSICS")) {
            int i7 = this.yearIndex;
            if (i7 == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.phy_book_09);
            } else if (i7 == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.phy_book_10);
            } else if (i7 == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.phy_book_11);
            } else if (i7 == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.phy_book1);
            } else if (i7 == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.phy_book2);
            } else if (i7 == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.phy_book3);
            } else if (i7 == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.phy_book4);
            } else if (i7 == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.phy_book5);
            } else if (i7 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.phy_book_17);
            } else if (i7 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.phy_book_18);
            } else if (i7 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.phy_book_19);
            } else if (i7 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.phy_book_20);
            }
        }
        if (this.subjectKey.equals("ECONOMICS")) {
            int i8 = this.yearIndex;
            if (i8 == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.eco_book_09);
            } else if (i8 == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.eco_book_10);
            } else if (i8 == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.eco_book_11);
            } else if (i8 == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.eco_book1);
            } else if (i8 == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.eco_book2);
            } else if (i8 == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.eco_book3);
            } else if (i8 == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.eco_book4);
            } else if (i8 == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.eco_book5);
            } else if (i8 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.eco_book_17);
            } else if (i8 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.eco_book_18);
            } else if (i8 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.eco_book_19);
            } else if (i8 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.eco_book_20);
            }
        }
        // CRK and CRS both read the crk_book resources. This subject covers indexes 2 to 12 (2009
        // to 2019), so index 13 leaves the previous book and label in place.
        if (this.subjectKey.equals("CRK") || this.subjectKey.equals("CRS")) {
            int i9 = this.yearIndex;
            if (i9 == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.crk_book_09);
            } else if (i9 == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.crk_book_10);
            } else if (i9 == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.crk_book_11);
            } else if (i9 == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.crk_book1);
            } else if (i9 == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.crk_book2);
            } else if (i9 == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.crk_book3);
            } else if (i9 == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.crk_book4);
            } else if (i9 == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.crk_book5);
            } else if (i9 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.crk_book_17);
            } else if (i9 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.crk_book_18);
            } else if (i9 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.crk_book_19);
            }
        }
        if (this.subjectKey.equals("GOVERNMENT")) {
            int i10 = this.yearIndex;
            if (i10 == 2) {
                this.yearLabel = "2009";
                this.bookText = readRawResource(this, R.raw.gov_book_09);
            } else if (i10 == 3) {
                this.yearLabel = "2010";
                this.bookText = readRawResource(this, R.raw.gov_book_10);
            } else if (i10 == 4) {
                this.yearLabel = "2011";
                this.bookText = readRawResource(this, R.raw.gov_book_11);
            } else if (i10 == 5) {
                this.yearLabel = "2012";
                this.bookText = readRawResource(this, R.raw.gov_book1);
            } else if (i10 == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.gov_book2);
            } else if (i10 == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.gov_book3);
            } else if (i10 == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.gov_book4);
            } else if (i10 == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.gov_book5);
            } else if (i10 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.gov_book_17);
            } else if (i10 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.gov_book_18);
            } else if (i10 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.gov_book_19);
            } else if (i10 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.gov_book_20);
            }
        }
        if (this.subjectKey.equals("LITERATURE")) {
            int i11 = this.yearIndex;
            // LITERATURE starts at index 6 (2013), and its resources are named by year throughout.
            if (i11 == 6) {
                this.yearLabel = "2013";
                this.bookText = readRawResource(this, R.raw.lit_book_13);
            } else if (i11 == 7) {
                this.yearLabel = "2014";
                this.bookText = readRawResource(this, R.raw.lit_book_14);
            } else if (i11 == 8) {
                this.yearLabel = "2015";
                this.bookText = readRawResource(this, R.raw.lit_book_15);
            } else if (i11 == 9) {
                this.yearLabel = "2016";
                this.bookText = readRawResource(this, R.raw.lit_book_16);
            } else if (i11 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.lit_book_17);
            } else if (i11 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.lit_book_18);
            } else if (i11 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.lit_book_19);
            } else if (i11 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.lit_book_20);
            }
        }
        if (this.subjectKey.equals("DATA")) {
            int i12 = this.yearIndex;
            // DATA, MARKETING and CIVIC cover only indexes 11 to 13 (2018 to 2020). Any other
            // index leaves the fields unchanged.
            if (i12 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.data_book_18);
            } else if (i12 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.data_book_19);
            } else if (i12 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.data_book_20);
            }
        }
        if (this.subjectKey.equals("MARKETING")) {
            int i13 = this.yearIndex;
            if (i13 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.market_book_18);
            } else if (i13 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.market_book_19);
            } else if (i13 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.market_book_20);
            }
        }
        if (this.subjectKey.equals("CIVIC")) {
            int i14 = this.yearIndex;
            if (i14 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.civic_book_18);
            } else if (i14 == 12) {
                this.yearLabel = "2019";
                this.bookText = readRawResource(this, R.raw.civic_book_19);
            } else if (i14 == 13) {
                this.yearLabel = "2020";
                this.bookText = readRawResource(this, R.raw.civic_book_20);
            }
        }
        if (this.subjectKey.equals("ANIMAL")) {
            int i15 = this.yearIndex;
            // ANIMAL covers only indexes 10 and 11 (2017 and 2018).
            if (i15 == 10) {
                this.yearLabel = "2017";
                this.bookText = readRawResource(this, R.raw.animal_book_17);
            } else if (i15 == 11) {
                this.yearLabel = "2018";
                this.bookText = readRawResource(this, R.raw.animal_book_18);
            }
        }
    }

    // Reads the number written between the "-N" and "-(N+1)" markers for the current question.
    public void updatePageFromText() {
        // questionNumber starts at 1, so the first lookup is between "-1" and "-2".
        int i2 = this.questionNumber;

        String str = String.valueOf(i2);
        String str2 = String.valueOf(i2 + 1);
        String str3 = "-" + str;
        String str4 = "-" + str2;
        int length = str3.length();
        // indexOf returns the first match. That match must be the marker for this question, and
        // its "-(N+1)" marker must come after it. Markers therefore need to appear in ascending
        // order, so that a shorter "-1" is found before a longer "-10" or "-12" that starts with
        // it.
        int indexOf = this.pageMarkers.indexOf(str3);
        int indexOf2 = this.pageMarkers.indexOf(str4);
        int i3 = 0;
        try {
            // Only NumberFormatException is caught. If either marker is absent, or "-(N+1)" first
            // appears before the start index, substring throws StringIndexOutOfBoundsException,
            // which propagates to the caller. Text that is present but not a plain integer (a
            // leading space, say) yields 0 instead.
            i3 = Integer.parseInt(this.pageMarkers.substring(indexOf + length + 2, indexOf2));
        } catch (NumberFormatException unused) {
        }
        // pageNumber and currentPage always receive the same value. A failed parse resets both to
        // 0.
        this.pageNumber = i3;
        this.currentPage = i3;
    }

    @Override // android.webkit.WebViewClient
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The WebResourceRequest overload exists only from API 24. It forwards the URL string to
        // the String overload, so both paths share the same handling. Older devices call only the
        // String overload.
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }
}
