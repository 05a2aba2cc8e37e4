/*
 * Settings screen. It shows whether WeChat is bound, whether a password is set and the cache size,
 * and routes all clicks through onViewClicked. Clearing the cache, logging out and unbinding first
 * open the presenter's confirm popup. Confirming calls closeDialog with the same type. Binding
 * WeChat runs through ShareSDK: onComplete stores the openid in wxOpenId, and WxLoginThread moves
 * onto the UI thread to call the presenter's wxLogin. WxLoginObserver then calls
 * thirdLoginSuccess, which copies wxOpenId into openId and saves it. openId decides whether a
 * click on the bind row offers unbind or starts authorization.
 */
package com.lorsario.melveto.ui.main.mine.set;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.ui.login.LoginActivity;
import com.lorsario.melveto.ui.main.mine.account.mobile.ModifyMobileActivity;
import com.lorsario.melveto.ui.main.mine.logout.LogoutAccountActivity;
import com.lorsario.melveto.ui.register.password.SetPasswordActivity;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.StatusBarUtils;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.utils.cache.CacheUtils;
import com.lorsario.melveto.widget.CommomLineView1;

import java.util.HashMap;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView, PlatformActionListener {

    /**
     * Starts as the "wxOpenId" extra; thirdLoginSuccess sets it to the openid the bind sent.
     */
    String  openId;
    /** The openid onComplete authorized, which wxLogin sends. */
    String wxOpenId;
    private String nickname;
    /**
     * These views are filled in by SettingActivity_ViewBinding and set back to null by its unbind,
     * so they are valid only between those two calls.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clv_bind_account)
    CommomLineView1 clvAccount;
    @BindView(R.id.clv_modify)
    CommomLineView1 clv_modify;
    @BindView(R.id.clv_cache)
    CommomLineView1 clvCache;
    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;

    // type: 1 unbind WeChat, 2 clear cache, 3 log out
    @Override
    public void closeDialog(int type) {
        switch (type) {
            case 1:
                mPresenter.unbindWeChat();
                break;
            case 2:
                // The label is set to 0KB directly rather than measured again after clearing.
                CacheUtils.clearAllCache(mContext);
                clvCache.setTvRight("0KB");
                break;
            case 3:
                // Logging out wipes the cache and every stored preference, then writes isFirst
                // back as false. finish removes settings from the back stack behind the login
                // screen.
                CacheUtils.clearAllCache(mContext);
                sp.clearAll();
                sp.saveValues(new PrefsHelper.KeyValue("isFirst", false));
                startActivity(LoginActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // openId comes only from the launching intent's extra. Its being empty or not picks the
        // bound or unbound label on the account row.
        if (getIntent() != null) {
            openId = getIntent().getStringExtra("wxOpenId");
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(openId)) {
                clvAccount.setTvRight("已绑定");
            } else {
                clvAccount.setTvRight("去绑定");
            }
        }
        // commons-lang isEmpty treats a missing (null) password the same as an empty one, and both
        // show the set-password prompt.
        if (org.apache.commons.lang3.StringUtils.isEmpty(sp.getString("password"))){
            clv_modify.setTvRight("去设置");
        }else{
            clv_modify.setTvRight("");
        }
        try {
            // If measuring the cache size throws, the exception is only printed and the cache row
            // keeps its layout text.
            String cache = CacheUtils.getTotalCacheSize(this);
            clvCache.setTvRight(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initToolbar(Bundle bundle) {
        StatusBarUtils.setColor(this, Color.parseColor("#FFFFFF"));
        tvTitle.setText(getResources().getString(R.string.set));
    }

    @Override
    public void onCancel(Platform platform, int i) {
        com.orhanobut.logger.Logger.d("onCancel platform:%s", platform.getName());
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        com.orhanobut.logger.Logger.d("onComplete platform:%s, hashMap:%s", platform.getName(), new Gson().toJson(hashMap));
        // The casts give null when the map has no openid or nickname. In that case wxLogin is
        // later sent a null openid.
        wxOpenId = (String) hashMap.get("openid");
        nickname = (String) hashMap.get("nickname");
        // The login request is not made here. WxLoginThread posts it to the UI thread through
        // SettingWxLoginTask.
        new WxLoginThread(this).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(this.TAG, "Setting 页面被销毁了");
    }

    @Override
    public void onError(Platform platform, int i, Throwable th) {
        String str = th.getClass().getSimpleName();
        // Errors are matched by the exception's simple class name. Only these three show the
        // not-installed toast.
        if ("WechatClientNotExistException".equals(str) ||
                "WechatTimelineNotSupportedException".equals(str) ||
                "WechatFavoriteNotSupportedException".equals(str)) {
            // prepare and loop give the calling thread a message loop so the toast can be shown.
            // loop does not return while that loop runs, so the log line below waits until it
            // stops.
            Looper.prepare();
            ToastUtil.showShortCenter("没有安装客端");
            Looper.loop();
        }
        com.orhanobut.logger.Logger.d("onError platform:%s, throwable:%s", platform.getName(), th.getClass().getSimpleName());
    }

    @OnClick({R.id.iv_left, R.id.clv_modify,R.id.clv_bind_account, R.id.clv_cache, R.id.clv_account,R.id.clv_logout, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                mPresenter.showConfirmDialog(this, layoutRoot, 3);
                break;
            case R.id.clv_bind_account:
                // A stored openid means WeChat is already bound, so the click asks to confirm an
                // unbind (type 1) instead of authorizing again.
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(openId)){
                    mPresenter.showConfirmDialog(this, layoutRoot, 1);
                }else{
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    ShareSDK.setActivity(this);
                    // Any still-valid authorization is removed first, so showUser starts a fresh
                    // one that reports to this activity's onComplete, onError or onCancel.
                    if (wechat.isAuthValid()) {
                        wechat.removeAccount(true);
                    }
                    wechat.setPlatformActionListener(this);
                    wechat.showUser(null);
                }
                break;
            case R.id.clv_modify:
                startActivity(SetPasswordActivity.class);
                break;
            case R.id.clv_cache:
                mPresenter.showConfirmDialog(this, layoutRoot, 2);
                break;
            case R.id.clv_account:
                startActivity(ModifyMobileActivity.class);
                break;
            case R.id.clv_logout:
                startActivity(LogoutAccountActivity.class);
                break;
            case R.id.iv_left:
                this.finish();
                break;
        }
    }

    @Override
    public void thirdLoginSuccess(int i, String data) {
        // Keeps the openid from onComplete and stores it under "wxOpenId".
        openId = wxOpenId;
        sp.saveValues(new PrefsHelper.KeyValue("wxOpenId", openId));
        clvAccount.setTvRight("已绑定");
        this.finish();
    }

    @Override
    public void unBindWeChatSuccess(String message) {
        ToastUtil.showShort(message);
        // After unbinding, all preferences are wiped as on logout, and isFirst is rewritten as
        // false. The login screen opens with flag 2 in its bundle.
        sp.clearAll();
        sp.saveValues(new PrefsHelper.KeyValue("isFirst", false));
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 2);
        startActivity(LoginActivity.class, bundle);
        finish();
    }

    @Override
    protected SettingPresenter createPresenter() {
        // The presenter gets this activity as its SettingView, which is how closeDialog,
        // thirdLoginSuccess and unBindWeChatSuccess reach it.
        return new SettingPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
