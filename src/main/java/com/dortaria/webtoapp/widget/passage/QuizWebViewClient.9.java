package com.dortaria.webtoapp.widget.passage;
import android.webkit.WebViewClient;

/**
 * Besides the WebViewClient behaviour it inherits, this class carries a subject and section
 * selection and the page that resolvePage derives from them.
 */
public class QuizWebViewClient extends WebViewClient {
    /**
     * Compared case-insensitively against the ten subject names below. A null value throws
     * NullPointerException as soon as resolvePage runs, and an empty or unlisted name matches no
     * branch.
     */
    String subject = "";
    /**
     * Must hold the section number as plain decimal text. It is only read when the subject is one
     * of the listed ones, so a null value throws NullPointerException there but passes unnoticed
     * for an unknown subject.
     */
    String bookmarkSecondary = "";
    /**
     * Starts at 0 and is never reset by resolvePage. A lookup that matches nothing leaves either 0
     * or the page from an earlier successful call.
     */
    int page = 0;
    String label = "";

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
