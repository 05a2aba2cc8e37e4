/*
 * Password login screen. Each click first rereads the phone and password fields, then acts on the
 * view id. Confirm checks the phone and the agreement checkbox, Base64-encodes the password and
 * trims the result, and hands it to the presenter. The presenter reports back through
 * onLoginSuccess, which saves the token and opens the main screen, or through agreementSuccess,
 * which opens the agreement text in WebViewActivity.
 */
package com.lorsario.melveto.ui.login;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AgreementPageBean;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.ui.web.WebViewActivity;
import com.lorsario.melveto.utils.KeyboardUtils;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:密码登录
 */
public class PsdLoginActivity extends BaseActivity<PasswordLoginContract> implements PasswordLoginView {
    //手机号
    @BindView(R.id.et_phone)
    EditText et_phone;
    //密码
    @BindView(R.id.et_code)
    EditText et_code;
    //眼睛
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    /**
     * phone and code are refreshed from the fields at the start of every click; code holds the
     * password text.
     */
    private String phone;
    private String code;
    /**
     * Mirrors the checkbox and is changed only by its listener. It starts false, so confirm is
     * refused until the box is ticked.
     */
    private boolean agreementChecked = false;

    /**
     * 0 means the next tap masks the password and shows the eye icon; 1 means the next tap reveals
     * it and shows eye1.
     */
    private int eyeState = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_psd_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The checkbox listener is attached here rather than in initData, so agreementChecked
        // tracks every later change.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agreementChecked = isChecked;
        });
        //用户协议文字抗锯齿
        TextPaint textPaint = tvUser.getPaint();
        textPaint.setAntiAlias(true);
        //隐私政策文字抗锯齿
        TextPaint textPaint1 = tvSecret.getPaint();
        textPaint1.setAntiAlias(true);
    }

    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.btn_confirm, R.id.tv_forget_psd, R.id.tv_user, R.id.tv_secret, R.id.iv_eye})
    public void onViewClicked(View view) {
        // Read before the switch so every branch sees the current, trimmed text.
        phone = et_phone.getText().toString().trim();
        code = et_code.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                et_phone.setText("");
                break;
            case R.id.tv_forget_psd:
                startActivity(ForgetPasswordActivity.class);
                break;
            //用户协议
            case R.id.tv_user:
                // Type 2 asks for the user agreement; the reply arrives in agreementSuccess.
                mPresenter.agreement(2);
                break;
            //隐私政策
            case R.id.tv_secret:
                // Type 3 asks for the privacy policy and uses the same agreementSuccess path.
                mPresenter.agreement(3);
                break;
            case R.id.btn_confirm:
                // The keyboard is hidden before validation, so it closes even when a check then
                // fails.
                KeyboardUtils.hideSoftInput((AppCompatActivity) mContext );
                // The checks run in order (empty phone, bad phone format, unticked agreement), and
                // the first failure shows its message and returns.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_mobile));
                    return;
                } else if (!PhoneUtils.isMobile(phone)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_right_mobile));
                    return;
                } else if (!agreementChecked) {
                    ToastUtil.showShort("请先阅读协议");
                    return;
                }
                //  密码Base64后去掉最后一个字符再发送到后台
                String enString = Base64.encodeToString(code.getBytes(), Base64.DEFAULT);
                if (!enString.isEmpty()) {
                    enString = enString.substring(0, enString.length() - 1);
                }
                // The password was trimmed when read, so leading and trailing spaces are never
                // sent.
                mPresenter.passwordLogin(mContext, phone, enString);
                break;
            case R.id.iv_eye:
                if (eyeState == 0) {
                    iv_eye.setBackgroundResource(R.mipmap.eye);
                    et_code.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eyeState = 1;
                } else {
                    iv_eye.setBackgroundResource(R.mipmap.eye1);
                    et_code.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eyeState = 0;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected PasswordLoginContract createPresenter() {
        return new PasswordLoginPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoginSuccess(String token, String msg) {
        // Stores the token under "token" in the activity's own preferences helper before moving to
        // the main screen.
        PrefsHelper.KeyValue val = new PrefsHelper.KeyValue("token", token);
        sp.saveValues(val);
        startActivity(MainActivity.class);
    }

    @Override
    public void agreementSuccess(AgreementPageBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("name", data.getName());
        bundle.putString("content", data.getContent());
        // isUrl false tells WebViewActivity that content holds the agreement text itself, not an
        // address.
        bundle.putBoolean("isUrl", false);
        startActivity(WebViewActivity.class, bundle);
    }
}
