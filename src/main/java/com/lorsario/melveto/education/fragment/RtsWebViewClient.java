/*
 * Tracks whether the current page load failed and shows the fragment's error view to match. A page
 * start clears the flag, load and TLS errors set it, and page finish applies it. HTTP error
 * responses go to the default handling and leave the flag untouched.
 */
package com.lorsario.melveto.education.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class RtsWebViewClient extends WebViewClient {
    private boolean hasError;
    final ChatRoomRTSFragment fragment;

    RtsWebViewClient(ChatRoomRTSFragment rtsFragment) {
        this.fragment = rtsFragment;
    }

    private void updateErrorVisibility() {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.fragment.errorView.setVisibility(this.hasError ? 0 : 8);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        updateErrorVisibility();
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Clearing the flag at page start stops an error from the previous page from keeping the
        // error view up.
        this.hasError = false;
        updateErrorVisibility();
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        this.hasError = true;
        updateErrorVisibility();
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        this.fragment.errorView.setVisibility(0);
        this.hasError = true;
        // Cancelling the handler stops loading the page whose certificate failed rather than going
        // on with it.
        sslErrorHandler.cancel();
    }
}
