// Stand-in for the Tencent X5 web engine's WebViewClient (not served here): the page callbacks that com.tencent.smtt.sdk.WebView relays from the system web view.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** Returns true when the client handles the url itself; false lets the web view load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
