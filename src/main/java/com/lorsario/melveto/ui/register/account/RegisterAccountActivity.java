/*
 * Runs one step of phone-number registration. It reads the phone, titles, page counter and flag
 * from the launching intent, validates the entered mobile number and agreement consent, and asks
 * the presenter to send a verification code. The observers call back sendCodeSuccess, which opens
 * the code step, or agreementSuccess, which shows agreement text in a web view. Clickable spans in
 * the consent line trigger agreement fetches, and any PhoneRegisterBean posted on EventBus closes
 * this screen.
 */
package com.lorsario.melveto.ui.register.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AgreementBean;
import com.lorsario.melveto.pojo.PhoneRegisterBean;
import com.lorsario.melveto.ui.register.verification.VerificationCodeActivity;
import com.lorsario.melveto.ui.web.WebViewActivity;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterAccountActivity extends BaseActivity<RegisterAccountPresenterContract> implements RegisterAccountView {


    @BindView(R.id.icon_close)
    ImageView iconClose;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_account_desc)
    TextView tvAccountDesc;
    @BindView(R.id.switch_)
    Switch switch_;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    @BindView(R.id.tv_children)
    TextView tvChildren;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Number sent by requestCode. It starts as the intent extra, and the text watcher then
     * overwrites it on every edit.
     */
    private String phone; //获取号码
    private String wxOpenId;
    private String registerTitle;
    private String accountDesc;
    private int currentPage;
    private int totalPage;
    /**
     * Chooses the registration variant through the switch below and is forwarded unchanged to the
     * verification step; values other than 1, 2 or 3 leave both type fields at 0.
     */
    private int flag;
    private int registerType;
    private int accountType;
    /**
     * Gate checked by btn_next. Flag 2 presets it to true; otherwise it follows the switch.
     */
    private boolean agreementChecked;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_account;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 获取 Intent 中携带的数据
        if (getIntent() != null) {
            // The extras Bundle must be present. A missing string comes back null and a missing
            // int 0: for example, a missing flag hides tv_login, shows the consent row and leaves
            // both types at 0.
            phone = getIntent().getExtras().getString("phone");
            wxOpenId = getIntent().getExtras().getString("wxOpenId");
            registerTitle = getIntent().getExtras().getString("register");
            accountDesc = getIntent().getExtras().getString("desc");
            currentPage = getIntent().getExtras().getInt("current");
            totalPage = getIntent().getExtras().getInt("totalPage");
            flag = getIntent().getExtras().getInt("flag");
            tvLogin.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
            rlAgreement.setVisibility(flag != 2 ? View.VISIBLE : View.GONE);
            tvAccount.setText(registerTitle);
            tvAccountDesc.setText(accountDesc);
            etUserName.setEnabled(true);
            etUserName.setFocusable(true);
            etUserName.setFocusableInTouchMode(true);
            etUserName.setText(phone);
            // Fills page_count's two placeholders, so current 1 with totalPage 3 shows step 1 of
            // 3.
            tvPage.setText(getResources().getString(R.string.page_count, currentPage, totalPage));
        }
        // Flag 1 gives account 0 and register 1, flag 2 gives 1 and 2 and skips consent, and flag
        // 3 gives 2 and 1; registerType becomes requestCode's type string.
        switch (flag) {
            case 1:
                accountType = 0;
                registerType = 1;
                break;
            case 2:
                accountType = 1;
                registerType = 2;
                agreementChecked = true;
                break;
            case 3:
                accountType = 2;
                registerType = 1;
                break;

        }

        // The switch is reset before the listener is attached, so this reset fires no callback and
        // cannot clear the true preset by flag 2.
        switch_.setChecked(false);
        switch_.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agreementChecked = isChecked;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected RegisterAccountPresenterContract createPresenter() {
        return new RegisterAccountPresenter(this);
    }


    @Override
    protected void initData() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getResources().getString(R.string.agreement,
                getResources().getString(R.string.user_agree),
                getResources().getString(R.string.secret_policy),
                getResources().getString(R.string.children_agree)));

        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        SecretPolicySpan secretPolicySpan = new SecretPolicySpan(this);
        ChildrenAgreementSpan childrenAgreementSpan = new ChildrenAgreementSpan(this);
        //第10到14个字符的位置是用户协议
        spannableStringBuilder.setSpan(userAgreementSpan, 10, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // These fixed offsets, like 10 to 14 above, assume where the formatted agreement template
        // places each title; editing those strings moves the titles without moving the spans.
        spannableStringBuilder.setSpan(secretPolicySpan, 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(childrenAgreementSpan, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUser.setText(spannableStringBuilder);
        // 设置ColorSpan显示颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4800")), 10, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4800")), 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4800")), 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops tapped spans from tinting, and LinkMovementMethod is what
        // delivers taps to each ClickableSpan's onClick.
        tvUser.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvUser.setMovementMethod(LinkMovementMethod.getInstance());
        tvUser.setText(spannableStringBuilder);
        //添加监听器
        etUserName.addTextChangedListener(new ClearButtonTextWatcher(etUserName));
    }

    @OnClick({R.id.icon_close, R.id.tv_login, R.id.iv_clear, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_close:
            case R.id.tv_login:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing fires the watcher, which hides the clear icon and sets phone to an
                // empty string.
                etUserName.setText(null);
                break;
            case R.id.btn_next:
                // Checks run in order: empty input, then the PhoneUtils format check, then
                // consent. The first failure shows a toast and returns without sending a request.
                String phoneNumber =etUserName.getText().toString();
                if (org.apache.commons.lang3.StringUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_mobile));
                    return;
                }
                if (!PhoneUtils.isMobileNumber(phoneNumber)) {
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }
                if (!agreementChecked) {
                    ToastUtil.showShort("请先阅读协议");
                    return;
                }
                // Sends phone, which the watcher keeps equal to the field text after each edit,
                // with registerType as a decimal string, for example "2" for flag 2.
                mPresenter.requestCode(phone, String.valueOf(registerType));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneRegisterBean msg) {
        Log.i(TAG, "界面销毁");
        finish();
    }

    @Override
    public void sendCodeSuccess(String msg, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("wxOpenId", wxOpenId);
        bundle.putInt("current", currentPage + 1);
        bundle.putInt("totalPage", totalPage);
        bundle.putInt("flag", flag);
        startActivity(VerificationCodeActivity.class, bundle);
    }

    @Override
    public void agreementSuccess(AgreementBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("name", data.getDictionaries().getTitle());
        bundle.putString("content", data.getDictionaries().getContent());
        bundle.putBoolean("isUrl", false);
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * Opens the verification step with the same bundle that sendCodeSuccess builds.
     */
    public void checkMobileSuccess(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("wxOpenId", wxOpenId);
        bundle.putInt("current", currentPage + 1);
        bundle.putInt("totalPage", totalPage);
        bundle.putInt("flag", flag);
        startActivity(VerificationCodeActivity.class, bundle);
    }

    /**
     * Shows the clear icon only while the field has text and copies that text into phone; only the
     * et_userName id is handled.
     */
    private class ClearButtonTextWatcher implements TextWatcher {
        private EditText editText;

        public ClearButtonTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (editText.getId()) {
                case R.id.et_userName:
                    if (s.length() > 0) {
                        ivClear.setVisibility(View.VISIBLE);
                    } else {
                        ivClear.setVisibility(View.GONE);
                    }
                    phone = s.toString();
                    break;
            }
        }
    }
}
