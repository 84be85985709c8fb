/*
 * Checks that showPrivacy and openUrl each open a WebViewDialog on the expected page, and that
 * back dismisses it.
 */
package com.hs.mini_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.hs.views.WebViewDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import demo.AppTest;

public class WebViewDialogTest extends AppTest {
    /**
     * Asserts that the latest dialog is a showing WebViewDialog, then reads its WebView's last
     * url. The WebView is the content frame's first child because the dialog set it as its content
     * view.
     */
    private static String shownUrl() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WebViewDialog && dialog.isShowing());
        WebView webView = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void privacyAndOpenUrlShowTheirPageAndBackCloses() {
        launch();
        JSBridge.showPrivacy();
        idle(0);
        assertEquals("https://privacy.example/PrivacyPolicy.html", shownUrl());

        JSBridge.openUrl("https://game.example/news.html");
        idle(0);
        assertEquals("https://game.example/news.html", shownUrl());
        ShadowDialog.getLatestDialog().onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
