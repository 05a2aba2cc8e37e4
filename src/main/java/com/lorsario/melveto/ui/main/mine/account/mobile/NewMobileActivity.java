/*
 * Second step of changing the phone number: the user types a new number, requests a code for it
 * and submits the code with the token returned by the send. A PhoneTextWatcher keeps the phone
 * field and the clear icon in step with the input. A 60-second countdown locks the get-code text
 * after each successful send. On updatePhoneSuccess the new phone and token are saved together,
 * ModifyBean is posted so AccountSafetyActivity refreshes and ModifyMobileActivity closes, and
 * LoginActivity is opened.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.ModifyBean;
import com.lorsario.melveto.ui.login.LoginActivity;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class NewMobileActivity extends BaseActivity<IMobilePresenter> implements IMobileView {
    @BindView(R.id.iv_back)
    ImageView ivLeft;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvSend;

    private NewMobileCountDownTimer countDownTimer;
    /**
     * Token from the last successful sendCode; null until one succeeds, and sent along with
     * updatePhone.
     */
    private String verifyToken;
    /**
     * Mirror of etNewPhone's text, written only by PhoneTextWatcher; null until the first edit.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_mobile;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        countDownTimer = new NewMobileCountDownTimer(60000, 1000);
        // Without this watcher phone is never set, and every code request stops at the empty
        // check.
        etNewPhone.addTextChangedListener(new PhoneTextWatcher(etNewPhone));
    }

    @Override
    protected IMobilePresenter createPresenter() {
        return new MobilePresenter(this);
    }

    @OnClick({R.id.iv_clear, R.id.iv_back, R.id.tv_get_code, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                //清除等级手机号
                etNewPhone.setText(null);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                //发送验证码.
                if (org.apache.commons.lang3.StringUtils.isEmpty(phone)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_mobile));
                    return;
                }
                if(!PhoneUtils.isMobileNumber(phone)){
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }
                // Here the code goes to the new number rather than the stored one; type is again
                // the string "3".
                mPresenter.sendCode(phone, String.valueOf(3));
                break;
            case R.id.btn_login:
                //立即登录
                String code = etCode.getText().toString();
                if (org.apache.commons.lang3.StringUtils.isEmpty(code)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_code));
                    return;
                }
                // phone and verifyToken are sent as they stand; only the code is checked on this
                // screen.
                mPresenter.updatePhone(phone, code, verifyToken);
                break;
        }
    }

    @Override
    public void sendCodeSuccess(String token, String type) {
        countDownTimer.start();
        verifyToken = token;
    }

    @Override
    public void updatePhoneSuccess(String phone, String token) {
        // These use the phone argument from the presenter, which shadows the field of the same
        // name.
        PrefsHelper.KeyValue phoneValue = new PrefsHelper.KeyValue("phone", phone);
        PrefsHelper.KeyValue tokenValue = new PrefsHelper.KeyValue("token", token);
        sp.saveValues(phoneValue, tokenValue);
        // Saving comes first because the AccountSafetyActivity handler reads "phone" from sp when
        // this event arrives. This screen only posts, so it needs no bus registration.
        EventBus.getDefault().post(new ModifyBean());
        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private class PhoneTextWatcher implements TextWatcher {
        private EditText editText;

        public PhoneTextWatcher(EditText editText) {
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
                case R.id.et_new_phone:
                    // The clear icon shows only while there is text; for example, it is hidden
                    // again after the last digit is deleted.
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

    class NewMobileCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public NewMobileCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // After 60 s the text takes taps again, so a new code can be requested.
            tvSend.setClickable(true);
            tvSend.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            tvSend.setText("重新发送");
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            tvSend.setClickable(false);
            // Integer division: 5400 ms left shows "5s后重新发送".
            tvSend.setText(millisUntilFinished / 1000 + "s后重新发送");
            tvSend.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        }
    }
}
