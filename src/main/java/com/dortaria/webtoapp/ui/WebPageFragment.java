/*
 * Builds its view in code: a FrameLayout stacking the WebView over a hidden TextView, and showPage
 * and showEmptyView flip which of the two is visible. The WebView runs JavaScript, opens the
 * bundled home asset and hands each navigation to a QuizWebViewClient that holds this fragment.
 */
package com.dortaria.webtoapp.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortaria.webtoapp.activity.MainActivity;
import com.dortaria.webtoapp.widget.passage.QuizWebViewClient;

// Shows the quiz pages in a WebView driven by QuizWebViewClient, or a message in its place.
public class WebPageFragment extends Fragment {
    public static final String HOME_URL = "file:///android_asset/SUBJECTS.html";

    public WebView webView;
    /**
     * Public so MainActivity can ask it whether the network is up.
     */
    public QuizWebViewClient client;
    TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(getActivity());
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        client = new QuizWebViewClient(this, webView);
        webView.setWebViewClient(client);
        emptyView = new TextView(getActivity());
        emptyView.setVisibility(View.GONE);
        frame.addView(webView);
        frame.addView(emptyView);
        webView.loadUrl(HOME_URL);
        return frame;
    }

    /**
     * Casts without a check, so the host must be MainActivity; getActivity is null while detached.
     */
    public MainActivity getHostActivity() {
        return (MainActivity) getActivity();
    }

    public void showEmptyView(String message) {
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    public void showPage() {
        emptyView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }
}
