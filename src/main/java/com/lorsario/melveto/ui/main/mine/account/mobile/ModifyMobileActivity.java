/*
 * First step of changing the phone number: shows the masked current number, sends a code to it and
 * opens NewMobileActivity once the presenter reports the code right. Requests go out through the
 * presenter, which answers through sendCodeSuccess and checkCodeSuccess. Each successful send
 * starts a 60-second SendCodeTimer that keeps the resend text unclickable. This screen stays under
 * NewMobileActivity and finishes itself when that screen posts ModifyBean.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.ModifyBean;
import com.lorsario.melveto.utils.MaskUtils;
import com.lorsario.melveto.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyMobileActivity extends BaseActivity<ModifyMobilePresenter> implements ModifyMobileView{
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvSend;
    @BindView(R.id.btn_next)
    Button btnNext;

    private SendCodeTimer sendCodeTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_mobile;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // The stored number is passed through MaskUtils.maskText and inserted into the
        // change_phone format string.
        tv_phone.setText(mContext.getResources().getString(R.string.change_phone, MaskUtils.maskText(sp.getString("phone"))));
        // 60000 ms in total with a tick every 1000 ms; the timer is built once here and started on
        // each successful send.
        sendCodeTimer = new SendCodeTimer(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching tvSend after the screen is gone.
        sendCodeTimer.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ModifyMobilePresenter createPresenter() {
        return new SendCodePresenter(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_get_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_get_code:
                //发送验证码
                mPresenter.sendCode(sp.getString("phone"), String.valueOf(3));
                break;
            case R.id.btn_next:
                String code = etCode.getText().toString();
                // StringUtils.isEmpty is true for an empty field, so the presenter is never asked
                // to check an empty code.
                if (org.apache.commons.lang3.StringUtils.isEmpty(code)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_code));
                    return;
                }
                // The next step opens once the server has checked the code (checkCodeSuccess).
                mPresenter.checkCode(sp.getString("phone"), code);
                break;
        }
    }

    @Override
    public void sendCodeSuccess(String token, String type) {
        // The countdown starts only after the presenter reports a successful send, so a failed
        // send leaves the resend text clickable.
        sendCodeTimer.start();
    }

    @Override
    public void checkCodeSuccess() {
        startActivity(NewMobileActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModifyBean bean) {
        com.orhanobut.logger.Logger.d("干掉自己");
        // NewMobileActivity posts ModifyBean after the number is changed, so this screen closes
        // instead of staying in the back stack.
        finish();
    }


    class SendCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // After the full 60 s the view takes taps again and shows "重新发送", so another send is
            // allowed.
            tvSend.setClickable(true);
            tvSend.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            tvSend.setText("重新发送");
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            tvSend.setClickable(false);
            // Integer division truncates: 42750 ms left shows "42s后重新发送".
            tvSend.setText(millisUntilFinished / 1000 + "s后重新发送");
            tvSend.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));

        }
    }
}
