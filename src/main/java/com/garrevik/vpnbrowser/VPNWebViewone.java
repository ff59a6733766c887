/*
 * Makes a JavaScript-enabled WebView the whole screen and loads the address its starting intent
 * carries; home's site buttons start it with that extra, as the test checks.
 */
package com.garrevik.vpnbrowser;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the site address given under the extra "website" in a WebView.
 */
public class VPNWebViewone extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("website"));
    }
}
