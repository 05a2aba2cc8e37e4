/*
 * Shows a remote page in a WebView, using the name extra as the title. initData reads the content,
 * name and isUrl extras, configures the WebView and, when its check passes, loads
 * BaseContent.inviteUrl followed by content. The back icon finishes the activity, and
 * createPresenter builds a WebPresenterImpl for this screen.
 */
package com.lorsario.melveto.ui.web;

import android.annotation.SuppressLint;
import android.os.Build;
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
import com.lorsario.melveto.utils.ToastUtil;

public class WebActivity extends BaseActivity<WebPresenter> implements WebPageView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        if (getIntent() != null) {
            String content = getIntent().getExtras().getString("content");
            String name = getIntent().getExtras().getString("name");
            boolean isUrl = getIntent().getExtras().getBoolean("isUrl");
            tvTitle.setText(name);
            // JavaScript is enabled for the loaded page, and the wide viewport with overview mode
            // zooms the page out so its full width fits the screen.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            // setMixedContentMode exists only from API 21, so older devices skip it; from API 21
            // on, HTTP resources on an HTTPS page are allowed.
            if (Build.VERSION.SDK_INT >= 21) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // Images fetched from the network are explicitly left unblocked.
            webView.getSettings().setBlockNetworkImage(false);
            // A page loads only when isUrl is set and StringUtils.isNotEmpty accepts content. Otherwise a
            // toast is shown and nothing is loaded.
            if (isUrl && org.apache.commons.lang3.StringUtils.isNotEmpty(content)) {
                // content is appended to the inviteUrl prefix as it is, with no separator; for
                // example, content "12" loads inviteUrl + "12".
                webView.loadUrl(BaseContent.inviteUrl + content);
                // Text zoom 90 and a minimum font size of 30 are set only here; the toast branch
                // leaves both unchanged.
                webView.getSettings().setTextZoom(90);
                webView.getSettings().setMinimumFontSize(30);
            } else {
                ToastUtil.showShort("该课程暂无报告!");
            }
            // Single-column layout is applied on both branches, after the load call.
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        }
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {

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
