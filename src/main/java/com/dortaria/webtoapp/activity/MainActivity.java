/*
 * Hosts one WebPageFragment filling the content area and answers the quiz client's calls: going
 * home, offline play, the clock warning and swapping the page for a message. Stored state lives in
 * the private preferences file named by R.string.mydb, read afresh on each call, with times in
 * whole seconds. Most methods reach through the fragment's public webView and client, so they need
 * its view built.
 */
package com.dortaria.webtoapp.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.dortaria.webtoapp.ui.WebPageFragment;
import com.greenspek.iwaec.R;
import com.promo.PromoVideo;

// Launcher: hosts the quiz WebPageFragment and answers the quiz client's callbacks.
public class MainActivity extends FragmentActivity {
    WebPageFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = new WebPageFragment();
        // commitNow runs the transaction at once rather than queuing it.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
    }

    SharedPreferences prefs() {
        // MODE_PRIVATE keeps the file to this app; the same file holds currtime, promo_video and
        // endtime.
        return getSharedPreferences(getString(R.string.mydb), MODE_PRIVATE);
    }

    public void goHome() {
        fragment.webView.loadUrl(WebPageFragment.HOME_URL);
        fragment.webView.clearHistory();
    }

    // Once each time the app opens: a device clock behind the last time the app saw is reported.
    public void checkAccess() {
        // An unset currtime reads 0 and never warns; a stored 1000 with the clock at 900 shows the
        // toast.
        if (prefs().getLong("currtime", 0) > System.currentTimeMillis() / 1000L) {
            Toast.makeText(this, "Please correct your device TIME.", Toast.LENGTH_LONG).show();
        }
    }

    // After the offline-mode notice, the user is taken home, where the offline options are.
    public void onNoticeDismissed() {
        goHome();
    }

    public void enableOfflineMode() {
        SharedPreferences pref = prefs();
        String promo = pref.getString("promo_video", "null");
        // Active means flag "1" or "2" and an endtime still ahead; the "null" default sends new
        // users to startOfflinePlay.
        if ((promo.equals("1") || promo.equals("2")) && pref.getLong("endtime", 0) > System.currentTimeMillis() / 1000L) {
            Toast.makeText(this, "Offline Mode is already active.", Toast.LENGTH_LONG).show();
        } else {
            startOfflinePlay();
        }
    }

    // Offline play is earned by watching a promo video; the video service grants nothing here.
    public void startOfflinePlay() {
        if (!PromoVideo.play(this)) {
            Toast.makeText(this, "No promo video is available now.", Toast.LENGTH_LONG).show();
        }
    }

    public void onExamStarted() {
        fragment.webView.clearHistory();
    }

    // A quiz-site page needs the network: online it replaces any message shown, offline the
    // no-connection message stands in its place.
    public void onSitePageRequested() {
        if (fragment.client.isNetworkConnected()) {
            fragment.showPage();
        } else {
            fragment.showEmptyView(getString(R.string.no_connection));
        }
    }

    // Any other page replaces a message shown, once the app is online again.
    public void onOtherPageRequested() {
        if (fragment.client.isNetworkConnected()) {
            fragment.showPage();
        }
    }

    // The quiz site marked this user for no promo videos ("no_video" = "10").
    public void handleNoVideoMode() {
        // A static switch that outlives this activity; AppJobsTest turns it back on afterwards.
        PromoVideo.setEnabled(false);
    }
}
