/*
 * Shows a web view that loads AppState.serverUrl. WebClient handles its page callbacks, and the
 * overscroll effect is turned off.
 */
package com.dallaza.vpnorbit;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import app.data.AppState;
import app.data.WebClient;

public class WebActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        WebView webView = findViewById(R.id.wvMain);
        // The client is set before loadUrl so it also handles the first page load.
        webView.setWebViewClient(new WebClient(this));
        // JavaScript and DOM storage are enabled for whatever page AppState.serverUrl names.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        webView.loadUrl(AppState.serverUrl);
    }
}
