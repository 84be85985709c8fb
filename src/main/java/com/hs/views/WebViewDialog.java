/*
 * Builds a dialog whose whole content view is one WebView, which starts loading the url at
 * construction; the caller shows the dialog.
 */
package com.hs.views;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

/**
 * A dialog showing a web page; back closes it.
 */
public class WebViewDialog extends Dialog {
    public WebViewDialog(Context context, String url) {
        super(context);
        WebView webView = new WebView(context);
        webView.loadUrl(url);
        setContentView(webView);
    }
}
