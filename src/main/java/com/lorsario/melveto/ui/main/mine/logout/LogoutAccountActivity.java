/*
 * First step of account deletion: a page with a logout button, a give-up button, a back icon and a
 * policy link. Clicks reach onViewClicked through the listeners the view binding attaches. Logout
 * opens LogoutAccountVerifyActivity, while give-up and back close this screen. The policy link
 * asks the presenter for agreement text, which comes back asynchronously through
 * logOffAgreementSuccess and is opened in WebViewActivity.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AgreementPageBean;
import com.lorsario.melveto.ui.web.WebViewActivity;

public class LogoutAccountActivity extends BaseActivity<AgreementPresenter> implements AgreementView {

    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btn_logout)
    Button btnLogout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_account;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("注销账号");
    }

    @Override
    protected void initData() {

    }


    @Override
    protected AgreementPresenter createPresenter() {
        return new AgreementPresenterImpl(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void logOffAgreementSuccess(AgreementPageBean response) {
        // Packs the agreement's name and content for WebViewActivity, with isUrl set to false to
        // mark content as not being an address.
        Bundle bundle = new Bundle();
        bundle.putString("name", response.getName());
        bundle.putString("content", response.getContent());
        bundle.putBoolean("isUrl", false);
        startActivity(WebViewActivity.class, bundle);

    }

    @OnClick({R.id.btn_logout, R.id.iv_left, R.id.btn_give_up, R.id.tv_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                startActivity(LogoutAccountVerifyActivity.class);
                break;
            case R.id.btn_give_up:
                finish();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_policy:
                // The type code 4 is passed unchanged to the agreement request, and the reply
                // arrives later in logOffAgreementSuccess.
                mPresenter.fetchAgreement(4);
                break;
            default:
                break;
        }
    }
}
