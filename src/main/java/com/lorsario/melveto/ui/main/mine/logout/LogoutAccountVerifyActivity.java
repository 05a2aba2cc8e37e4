/*
 * Second step of account deletion: the user gets a code sent to the stored phone number and
 * submits it to delete the account. A get-code click checks the stored number and calls the
 * presenter's sendCode. On success, sendCodeSuccess stores the returned token and starts a
 * 60-second countdown on the get-code text. The logout click sends the phone, the typed code and
 * that token. loginOutSuccess then resets preferences, closes the tracked activities and opens
 * LoginActivity.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.ui.login.LoginActivity;
import com.lorsario.melveto.utils.ActivityStack;
import com.lorsario.melveto.utils.MaskUtils;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

public class LogoutAccountVerifyActivity extends BaseActivity<LogoutVerifyPresenter> implements LogoutVerifyView {

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;


    /**
     * Created in initData and cancelled in onDestroy, so it stops ticking once the screen is gone.
     */
    private CodeCountDownTimer countDownTimer;
    // Returned by the send-code request and passed back when logging out.
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_account_verify;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Shows the stored phone number, masked by MaskUtils, inside the logout_phone string
        // resource.
        tv_phone.setText(mContext.getResources().getString(R.string.logout_phone, MaskUtils.maskText(sp.getString("phone"))));
        // 60000 ms in total with 1000 ms ticks, so the label updates about once per second for a
        // minute.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
    }

    @Override
    protected LogoutVerifyPresenter createPresenter() {
        return new LogoutVerifyPresenterImpl(this);
    }

    @OnClick({R.id.tv_get_code, R.id.iv_left, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The checks use the stored phone, not user input. An empty or badly formed number
                // shows a toast and no request is sent.
                if (org.apache.commons.lang3.StringUtils.isEmpty(sp.getString("phone"))) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_mobile));
                    return;
                }
                if (!PhoneUtils.isPhone(sp.getString("phone"))) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_right_mobile));
                    return;
                }
                mPresenter.sendCode(sp.getString("phone"), String.valueOf(3));
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_logout:
                String s = etCode.getText().toString();
                // Only an empty code is rejected here; any other text is sent as typed.
                if (org.apache.commons.lang3.StringUtils.isEmpty(s)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_code));
                    return;
                }
                // token holds whatever the last successful sendCode returned, and is still null if
                // no code has been sent yet.
                mPresenter.logout(sp.getString("phone"), s, token);
                break;
        }
    }

    @Override
    public void sendCodeSuccess(String resp, String phone) {
        countDownTimer.start();
        token = resp;
    }

    @Override
    public void loginOutSuccess() {
        ToastUtil.showShort("注销成功");
        // Clears stored preferences, then writes back isFirst as false and isShow as true, so
        // these two keys hold known values after the reset.
        sp.clear2();
        sp.setValues(
                new PrefsHelper.KeyValue("isFirst", false),
                new PrefsHelper.KeyValue("isShow", true)
        );
        ActivityStack.finishAll();
        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Drives the get-code label. While counting, the label is unclickable and shows the seconds
     * left. On finish it becomes clickable again and shows the resend text.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.colorFF3F3A));
            tv_get_code.setText("重新发送");
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long l) {
            tv_get_code.setClickable(false);
            // l is the remaining time in milliseconds, and integer division gives whole seconds,
            // e.g. 59500 ms shows 59.
            tv_get_code.setText(l / 1000 + "s后重新发送");
            tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.colorFF3F3A));
        }
    }
}
