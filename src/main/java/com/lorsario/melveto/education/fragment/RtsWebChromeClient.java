/*
 * Chrome client for the RTS fragment's web view. Its JavaScript alert and progress callbacks both
 * defer to the WebChromeClient defaults, so alerts get the standard handling and no progress is
 * tracked.
 */
package com.lorsario.melveto.education.fragment;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class RtsWebChromeClient extends WebChromeClient {
    final ChatRoomRTSFragment fragment;

    RtsWebChromeClient(ChatRoomRTSFragment rtsFragment) {
        this.fragment = rtsFragment;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        return super.onJsAlert(webView, str, str2, jsResult);
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }
}
