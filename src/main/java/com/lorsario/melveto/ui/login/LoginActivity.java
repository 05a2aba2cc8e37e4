/*
 * Runs the phone-number login screen. The user either requests an SMS code, types it and logs in,
 * or authorizes through WeChat via ShareSDK; each request goes to the presenter made in
 * createPresenter. Results come back through the LoginView callbacks. These store values such as
 * token, phone, wxOpenId and isThird in the sp preferences and then open MainActivity or
 * BindPhoneActivity. The code timer is created in initData and started only by sendCodeSuccess,
 * and the token given to sendCodeSuccess is kept for the later login request. A PhoneRegisterBean
 * event posted on EventBus closes the screen.
 */
package com.lorsario.melveto.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.orhanobut.logger.Logger;
import org.apache.commons.lang3.StringUtils;

import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AgreementPageBean;
import com.lorsario.melveto.pojo.PhoneRegisterBean;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.ui.web.WebViewActivity;
import com.lorsario.melveto.utils.KeyboardUtils;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.utils.sys.ProcessUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, PlatformActionListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_root)
    ConstraintLayout layoutRoot;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * The click handlers never read this view directly; they read agreementChecked, which the
     * listener set in initToolbar keeps in step with the box.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    @BindView(R.id.tv_children)
    TextView tvChildren;
    @BindView(R.id.wx_login)
    ImageView wxLogin;
    @BindView(R.id.qq_login)
    ImageView qqLogin;
    /**
     * Read from the intent extra "flag", 0 when absent. A value of 1 makes the code request send
     * type "1". Both login callbacks set isFirst to true for 1 and false for 2, and leave it
     * untouched for any other value.
     */
    private int loginFlag;//登录标识
    private boolean agreementChecked = false;//用户协议选择标识
    /**
     * Counts down the resend delay shown on tv_get_code; null until initData runs.
     */
    private CodeCountDownTimer codeTimer;//获取验证码倒计时
    private boolean showAgreement; //是否显示隐私政策弹窗
    /**
     * Token delivered by sendCodeSuccess and passed to registerWxAccount on login; it stays null
     * if no code was requested while this screen was open.
     */
    private String codeToken;

    /**
     * 第三方登录返回信息
     */
    private String nickName;
    /**
     * Set from the openid entry in onComplete and copied into bundles and preferences by BindPhone
     * and thirdLoginSuccess; null until a WeChat authorization completes.
     */
    String wxOpenId;


    //定义一个handler
    @SuppressLint("HandlerLeak")
    private Handler handler = new LoginHandler(this);

    @Override
    protected void initToolbar(Bundle saveInstance) {
        //获取登录标识
        loginFlag = getIntent() != null ? getIntent().getIntExtra("flag", 0) : 0;
        // Posts an empty message with what 0, delayed by 1000 ms, to the LoginHandler that was
        // constructed with this activity.
        handler.sendEmptyMessageDelayed(0, 1000);
        //是否显示协议
        showAgreement = sp.get("isShow", true);
        //记录用户协议勾选状态
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> agreementChecked = isChecked);
        //设置抗锯齿
        tvUser.getPaint().setAntiAlias(true);
        tvSecret.getPaint().setAntiAlias(true);

    }

    //首次弹出隐私政策对话框-了解
    @Override
    public void know() {
        //不再显示弹窗
        sp.put(new PrefsHelper.KeyValue("isShow", false));
    }

    @Override
    protected void initData() {

        //未注册时注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws when the same subscriber registers twice, so the check keeps a
            // repeated initData from failing; registering is what lets onEvent receive
            // PhoneRegisterBean.
            EventBus.getDefault().register(this);
        }
        // 60 000 ms in total with a tick every 1000 ms. Because the timer is created here,
        // sendCodeSuccess must not run before initData.
        codeTimer = new CodeCountDownTimer(60 * 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            // Cancelling stops further onTick and onFinish calls, which would otherwise keep
            // writing to tv_get_code after the screen is destroyed.
            codeTimer.cancel();
        }
        super.onDestroy();
        // Pairs with the registration in initData so EventBus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    //发送验证码成功回调
    @Override
    public void sendCodeSuccess(String token,String phone) {
        // onTick disables tv_get_code until onFinish re-enables it, so another code cannot be
        // requested for about 60 seconds.
        codeTimer.start();
        this.codeToken = token;
        // isThird false marks the stored session as a phone-number one, in contrast to the true
        // that the WeChat paths write.
        sp.put(new PrefsHelper.KeyValue("isThird",false),
                new PrefsHelper.KeyValue("phone",phone));
    }

    //登录成功回调
    @Override
    public void onLoginSuccess(int code, String token) {
        // Any code other than 1 is ignored: nothing is stored and the screen stays open.
        if (code == 1) {
            //跳转MainActivity
            startActivity(MainActivity.class);
            // finish only schedules the close, so the preference writes below still run in this
            // call.
            finish();
            if (loginFlag == 1) {
                sp.put(new PrefsHelper.KeyValue("isFirst", true));
            } else if (loginFlag == 2) {
                sp.put(new PrefsHelper.KeyValue("isFirst", false));
            }
            sp.put(new PrefsHelper.KeyValue("token", token));
        }
    }

    /**
     * Single click handler for the listed ids, dispatched on view.getId();
     * LoginActivity_ViewBinding attaches the listeners to these views.
     */
    @OnClick({R.id.wx_login, R.id.qq_login, R.id.tv_secret, R.id.tv_user, R.id.tv_get_code, R.id.btn_login,
            R.id.iv_clear,R.id.iv_back,R.id.tv_psd_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_secret://联网查询用户隐私
                // Mode 3 requests the privacy policy, the same call PrivacyPolicySpan makes;
                // tv_user uses mode 2 for the user agreement.
                mPresenter.switchLoginMode(3);
                break;

            case R.id.tv_user://联网查询用户协议
                mPresenter.switchLoginMode(2);
                break;
            case R.id.btn_login:
                KeyboardUtils.hideSoftInput((AppCompatActivity) mContext);
                String phone = et_phone.getText().toString();
                String code = et_code.getText().toString();
                // The checks run in order: empty phone, invalid phone, empty code, unticked
                // agreement, and each one stops at its toast. For example, a valid phone with an
                // empty code field only shows input_code.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_mobile));
                    return;
                }
                if (!PhoneUtils.isMobile(phone)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_right_mobile));
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_code));
                    return;
                }
                if (!agreementChecked) {//用户协议
                    ToastUtil.showShort("请先阅读协议");
                    return;
                }else{
                    // Sends the typed phone and code, the stored codeToken, and empty strings for
                    // the other two text arguments.
                    mPresenter.registerWxAccount(mContext,phone,code,"",codeToken,"");
                }
                break;

            case R.id.tv_get_code://发送验证码
                // Only the phone is validated here; requesting a code does not need the agreement
                // box ticked.
                if (StringUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_mobile));
                    return;
                }
                if (!PhoneUtils.isMobile(et_phone.getText().toString())) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_right_mobile));
                    return;
                }
                // loginFlag 1 sends type "1" with the phone; any other flag sends "5", whatever
                // the process-name check finds.
                if (loginFlag == 1) {
                    mPresenter.loginWithPassword(et_phone.getText().toString(), String.valueOf(1));
                } else {
                    String processName = ProcessUtil.getProcessName(mContext);
                    if (StringUtils.isNotEmpty(processName)) {
                        mPresenter.loginWithPassword(et_phone.getText().toString(), String.valueOf(5));
                    } else {
                        mPresenter.loginWithPassword(et_phone.getText().toString(), String.valueOf(5));
                    }
                }
                break;

            case R.id.iv_clear://清空按钮
                // Clears both inputs but leaves a running countdown and the stored codeToken as
                // they are.
                et_phone.setText(null);
                et_code.setText(null);
                break;

            case R.id.wx_login:
                // Unlike the code request, WeChat login is refused until the agreement box is
                // ticked.
                if (!agreementChecked) {//用户协议
                    ToastUtil.showShortCenter("请先阅读协议!");
                    return;
                }
                Platform wxPlatform = ShareSDK.getPlatform(Wechat.NAME);
                ShareSDK.setActivity(this);
                // A still-valid cached authorization is removed first, so showUser goes through
                // authorization again instead of reusing the stored one.
                if (wxPlatform.isAuthValid()) {
                    wxPlatform.removeAccount(true);
                }
                // The listener has to be set before showUser, because this activity's onComplete,
                // onCancel and onError receive the outcome.
                wxPlatform.setPlatformActionListener(this);
                wxPlatform.showUser(null);
                break;
            case R.id.tv_psd_login://跳转密码登录
                startActivity(PsdLoginActivity.class);
                break;
        }

    }

    /**
     * 首次弹出隐私政策对话框
     */
    final void showAgreementDialog() {
        // showAgreement comes from the isShow preference, default true, and know() sets that
        // preference to false; once it is false the layout adjustment is skipped.
        if (showAgreement) {
            mPresenter.adjustLoginLayout(this, layoutRoot);
        }
    }

    //用戶協議成功回调
    @Override
    public void agreementSuccess(AgreementPageBean item) {
        // name and content are sent as text, with isUrl false so that content is not flagged as an
        // address.
        Bundle bundle = new Bundle();
        bundle.putString("name", item.getName());
        bundle.putString("content", item.getContent());
        bundle.putBoolean("isUrl", false);
        startActivity(WebViewActivity.class, bundle);
    }

    @Override
    public void disagree() {//不同意提示框事件回调
        finish();
    }

    @Override
    protected LoginPresenter createPresenter() {
        // The presenter is a LoginPopupPresenter; the observers and spans in this package reach
        // this view through its baseView field.
        return new LoginPopupPresenter(this);
    }


    //绑定手机号码
    public void BindPhone(String data) {
        // Sends the given nickname and the current wxOpenId to BindPhoneActivity and also stores
        // both, with isThird true, so the binding screen can read them from either source.
        Bundle bundle = new Bundle();
        bundle.putString("WeChatNickName", data);
        bundle.putString("wxOpenId", wxOpenId);
        startActivity(BindPhoneActivity.class, bundle);
        sp.put(new PrefsHelper.KeyValue("wxOpenId", wxOpenId),
                new PrefsHelper.KeyValue("WeChatNickName", data),
                new PrefsHelper.KeyValue("isThird", true));
    }


    @Override
    public void thirdLoginSuccess(int code, String data) {
        if (code == 1) {
            // Clearing first drops values left from any earlier session before the five WeChat
            // session keys are written.
            sp.clear();
            sp.put(new PrefsHelper.KeyValue("token", data),
                    new PrefsHelper.KeyValue("wxOpenId", wxOpenId),
                    new PrefsHelper.KeyValue("WeChatNickName", nickName),
                    new PrefsHelper.KeyValue("isThird", true),
                    new PrefsHelper.KeyValue("isFirst", false)
            );
            //登录成功
            startActivity(MainActivity.class);
            finish();
        } else if (code == 12) {//微信登录成功,但未绑定手机号码 跳转绑定界面
            // Unlike BindPhone, this bundle carries only wxOpenId, and the nickname goes to
            // preferences alone. Codes other than 1 and 12 do nothing.
            Bundle bundle = new Bundle();
            bundle.putString("wxOpenId", wxOpenId);
            if (loginFlag == 1) {
                sp.put(new PrefsHelper.KeyValue("isFirst", true));
            } else if (loginFlag == 2) {
                sp.put(new PrefsHelper.KeyValue("isFirst", false));
            }
            sp.put(new PrefsHelper.KeyValue("wxOpenId", wxOpenId),
                    new PrefsHelper.KeyValue("WeChatNickName", nickName),
                    new PrefsHelper.KeyValue("isThird", true));
            startActivity(BindPhoneActivity.class, bundle);
        }
    }

    //第三方授权成功回调
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Logger.d("onComplete platform:%s, hashMap:%s", platform.getName(), new Gson().toJson(hashMap));
        // The casts assume openid and nickname are strings; a missing key leaves the field null.
        // Both fields are assigned before the thread starts, so the thread sees these values.
        wxOpenId = (String) hashMap.get("openid");
        nickName = (String) hashMap.get("nickname");
        new WxLoginThread(this).start();

    }

    //第三方授权取消回调
    @Override
    public void onCancel(Platform platform, int i) {
        Logger.d("onCancel platform:%s", platform.getName());
    }

    //第三方授权失败回调
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

        // The exceptions are matched by simple class name. Only these three WeChat client
        // exceptions show the toast; every other failure is only logged below.
        if ("WechatClientNotExistException".equals(throwable.getClass().getSimpleName())
                || "WechatTimelineNotSupportedException".equals(throwable.getClass().getSimpleName())
                || "WechatFavoriteNotSupportedException".equals(throwable.getClass().getSimpleName())) {
            //这行代码说明没有安装客户端.
            Looper.prepare();
            // A toast needs a Looper on the calling thread; Looper.prepare above gives this thread
            // one, and Looper.loop below runs its queue.
            ToastUtil.showShortCenter("没有安装客户端");
            Looper.loop();
        }
        Logger.d("onError platform:%s, throwable:%s", platform.getName(), throwable.getClass().getSimpleName());

    }

    // 关闭当前界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneRegisterBean data) {
        // Any PhoneRegisterBean posted while this screen is registered closes it, whatever the
        // event holds.
        Log.i(TAG, "界面销毁");
        finish();
    }

    /**
     * Inner class so its callbacks can reach tv_get_code and mContext directly; it drives the
     * resend label during the wait after a code is sent.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the view is made clickable again and shows the resend text
            // in the accent colour.
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.colorFF3F3A));
            tv_get_code.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_get_code.setClickable(false);
            // Integer division drops the remainder; for example, 59 400 ms left shows "59s". The
            // view stays unclickable on every tick.
            tv_get_code.setText(millisUntilFinished / 1000 + "s后重新发送");
            tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        }
    }

}
