/*
 * Shows the payment url full screen in a WebView with JavaScript on and checks every navigation
 * the page starts. Back never steps through page history: it always reports Cancelled and ends
 * with RESULT_CANCELED.
 */
package ru.welrotro.moon.billing.yookassa.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Started by YookassaWebView.OpenUrl: shows the payment page until it goes to return_url
 * (RESULT_OK, Complete) or the payer goes back (RESULT_CANCELED, Cancelled).
 */
public class YookassaWebViewActivityPhone extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String returnUrl = getIntent().getStringExtra("return_url");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other address loads in the view.
                if (!url.startsWith(returnUrl))
                    return false;
                // Reached only for addresses that start with return_url, so a query after it still
                // counts. Returning true keeps the view from loading it, and the result is set
                // before finish so the starter receives RESULT_OK.
                setResult(RESULT_OK);
                YookassaWebView.InvokeComplete();
                finish();
                return true;
            }
        });
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        YookassaWebView.InvokeCancelled();
        setResult(RESULT_CANCELED);
        finish();
    }
}
