package com.belrezo.Base;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page of the "url" extra under the title of the "title" extra.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read only here, so the caller must put them on the starting intent.
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
