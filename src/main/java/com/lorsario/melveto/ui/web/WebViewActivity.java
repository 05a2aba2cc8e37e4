/*
 * Shows the content extra in a WebView, using the name extra as the title, either as a URL built
 * on BaseContent.inviteUrl or as HTML whose images fitImages widens. initData configures the
 * WebView, loads the content as HTML first, and then picks the final load from isUrl and content.
 * initToolbar paints the status bar white, and the back icon finishes the activity.
 */
package com.lorsario.melveto.ui.web;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.utils.StatusBarUtils;

import org.jsoup.nodes.Element;

public class WebViewActivity extends BaseActivity<WebPresenter> implements WebPageView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    // Stretches every image in the HTML to the page width.
    private String fitImages(String html) {
        // The returned string is the whole document jsoup builds around the input, with html, head
        // and body added.
        Element doc = org.jsoup.Jsoup.parse(html);
        for (Element element : doc.getElementsByTag("img")) {
            // Both attributes overwrite any size the markup already set on each img.
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        return doc.toString();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        if (getIntent() != null) {
            // The default "" also replaces an explicitly stored null, so content is never null
            // below.
            String content = getIntent().getExtras().getString("content", "");
            String name = getIntent().getExtras().getString("name");
            boolean isUrl = getIntent().getExtras().getBoolean("isUrl");
            tvTitle.setText(name);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            // This load runs whatever isUrl says; on the URL branch below, loadUrl is issued after
            // it.
            webView.loadDataWithBaseURL(null, fitImages(content), "text/html", "utf-8", null);
            // Only when isUrl is set and StringUtils.isNotEmpty accepts content is it loaded as a URL.
            // Otherwise it is shown as HTML markup.
            if (isUrl && org.apache.commons.lang3.StringUtils.isNotEmpty(content)) {
                // content is appended to the inviteUrl prefix without a separator; for example,
                // content "7" loads inviteUrl + "7".
                webView.loadUrl(BaseContent.inviteUrl + content);
                webView.getSettings().setTextZoom(80);
            } else {
                webView.loadDataWithBaseURL(null, fitImages(content), "text/html", "utf-8", null);
                webView.getSettings().setTextZoom(80);
                // The minimum font size of 30 is set only on the HTML branch.
                webView.getSettings().setMinimumFontSize(30);
            }
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        }
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Parses opaque white and passes it to StatusBarUtils for the status bar.
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenterImpl(this);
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
