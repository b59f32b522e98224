/*
 * Constants only, all static final, read wherever the quiz links and the offline page are decided.
 */
package com.dortaria.webtoapp;

// URL rules for the quiz web view. With no required parts every page may stay in the app; links
// with a blocked part are handed to another app.
public class AppConfig {
    public static final String[] REQUIRED_URL_PARTS = {};
    public static final String[] BLOCKED_URL_PARTS = {"intent://", "tel:", "mailto:", "market://"};
    // No bundled offline page: offline, the fragment shows the no_connection text.
    public static final String OFFLINE_PAGE_URL = "";
}
