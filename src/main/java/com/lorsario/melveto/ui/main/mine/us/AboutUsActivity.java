/*
 * Asks the presenter for the about-us entry once, in initData. The answer arrives in
 * aboutUsSuccess, which may replace the fixed title and fills the WebView.
 */
package com.lorsario.melveto.ui.main.mine.us;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AgreementBean;

import org.apache.commons.lang3.StringUtils;

/**
 * 关于我们: shows the about-us entry of my/aboutUs, its title in the bar and its HTML content below.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenterImpl(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Shown until, and unless, the server entry brings a non-empty title.
        tvTitle.setText("关于我们");
    }

    @Override
    protected void initData() {
        mPresenter.aboutUs();
    }

    @Override
    public void aboutUsSuccess(AgreementBean bean) {
        AgreementBean.DictionariesBean dictionaries = bean.getDictionaries();
        // With no entry, the fixed title stays and the WebView stays blank.
        if (dictionaries == null) {
            return;
        }
        if (StringUtils.isNotEmpty(dictionaries.getTitle())) {
            tvTitle.setText(dictionaries.getTitle());
        }
        // The base URL is null, and defaultString turns null content into an empty string, so a
        // missing body loads an empty page.
        webView.loadDataWithBaseURL(null, StringUtils.defaultString(dictionaries.getContent()), "text/html", "utf-8", null);
    }

    /**
     * Reached through AboutUsBackClickListener, which the binding sets on iv_left.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
