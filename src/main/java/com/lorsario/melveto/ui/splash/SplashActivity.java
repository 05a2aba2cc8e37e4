/*
 * Decides where the app goes after launch by retrying the saved login. initToolbar reads stored
 * preferences: a third-party session logs in with the saved open id, and otherwise the saved phone
 * and password are used. If the needed values are absent, the login screen opens after one second.
 * Presenter callbacks then open the main screen or the login screen and finish this activity so
 * that back does not return to it.
 */
package com.lorsario.melveto.ui.splash;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.ui.login.LoginActivity;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.utils.PrefsHelper;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {
    /**
     * Message 1001 is the delayed fallback to the login screen; returning false lets the Handler's
     * own handleMessage run as well.
     */
    private Handler handler = new Handler(message -> {
        if (message.what == 1001) {
            Bundle bundle=new Bundle();
            bundle.putInt("flag",1);
            startActivity(LoginActivity.class,bundle);
            finish();
        }
        return false;
    });

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        boolean third = sp.getBoolean("isThird", false);
        if (third) {
            String openid = sp.getString("wxOpenId");
            if (StringUtils.isNotEmpty(openid)){
                mPresenter.wxLogin(openid);
            }else {
                handler.sendEmptyMessageDelayed(1001,1000);
            }
        }else {
            String phone = sp.getString("phone");
            String password = sp.getString("password");
            // Both phone and password must be non-empty to try an automatic login.
            if (StringUtils.isNotEmpty(phone) && StringUtils.isNotEmpty(password)){
                mPresenter.passwordLogin(phone,password);
            }else {
                handler.sendEmptyMessageDelayed(1001,1000);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * makeSceneTransitionAnimation needs API 21, hence the Lollipop requirement.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void thirdLoginSuccess(int code) {
        // Only code 1 leads to the main screen; any other code sends the user to log in.
        if (code == 1){
            startActivity(new Intent(this, MainActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else {
            startActivity(new Intent(this, LoginActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        // Finishing removes the splash from the back stack whichever screen was opened.
        finish();
    }

    @Override
    public void onLoginSuccess(String code, String data, String message) {
        // The new session token replaces the saved one.
        sp.put(new PrefsHelper.KeyValue("token", data));
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onLoginFail() {
        startActivity(new Intent(this, LoginActivity.class),ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
