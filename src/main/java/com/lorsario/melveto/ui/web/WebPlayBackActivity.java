/*
 * initData reads the url and title extras, titles the screen and configures the WebView. The url
 * extra then goes either to loadUrl or, after passing through fitImages, to loadDataWithBaseURL.
 * Text zoom is 80 on both routes. The back icon finishes the activity, and createPresenter returns
 * null.
 */
package com.lorsario.melveto.ui.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;

import org.jsoup.nodes.Element;

/**
 * Shows the url extra as a page, or as inline HTML when URLUtil.isValidUrl rejects it.
 */
public class WebPlayBackActivity extends BaseActivity<WebPresenter> implements WebPageView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    // Stretches every image in the HTML to the page width.
    private String fitImages(String html) {
        // Jsoup.parse wraps the input in a full html, head and body document, so the returned
        // string is a whole page; an empty input gives an empty skeleton.
        Element doc = org.jsoup.Jsoup.parse(html);
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        return doc.toString();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        if (getIntent() != null) {
            String url = getIntent().getExtras().getString( "url");
            String title = getIntent().getExtras().getString("title");
            tvTitle.setText(title);
            webView.getSettings().setJavaScriptEnabled(true);
            // Unlike WebActivity, the wide viewport is off here, so the page lays out at the
            // device width.
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            // isValidUrl returns false for null, so a missing url extra goes to the HTML branch.
            if (android.webkit.URLUtil.isValidUrl(url)) {
                webView.loadUrl(url);
                webView.getSettings().setTextZoom(80);
            }else {
                // A null url becomes an empty string, so fitImages has text to parse and an empty
                // page loads.
                String html = url == null ? "" : url;
                webView.loadDataWithBaseURL(null, fitImages(html), "text/html", "utf-8",  null);
                webView.getSettings().setTextZoom(80);
                // The minimum font size of 30 is set only on the HTML branch.
                webView.getSettings().setMinimumFontSize(30);
            }
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        }
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected WebPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
