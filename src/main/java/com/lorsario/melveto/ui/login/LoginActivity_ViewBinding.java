/*
 * Connects LoginActivity's fields and click targets to views found inside a source view, and
 * undoes this in unbind. The constructor looks up each required id, casts it to the field's type
 * and writes it into the activity. For clickable ids it also keeps the view and attaches a
 * listener object built from this binding and the activity. unbind may run only once: it clears
 * each listener, then nulls both the activity's fields and this binding's view references.
 */
package com.lorsario.melveto.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

/**
 * 登录页面视图绑定模型
 */
public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * target [登录页面]
     */
    private LoginActivity target;

    /**
     * ivBackView [返回按钮]
     */
    private View ivBackView;

    /**
     * ivClearView [清空输入按钮]
     */
    private View ivClearView;

    /**
     * getCodeView [获取手机验证码]
     */
    private View getCodeView;

    /**
     * loginView [登录]
     */
    private View loginView;

    /**
     * userView [使用协议]
     */
    private View userView;

    /**
     * secretView [隐私政策]
     */
    private View secretView;

    /**
     * wxLoginView [微信]
     */
    private View wxLoginView;

    /**
     * qqLoginView [qq]
     */
    private View qqLoginView;

    /**
     * psdLoginView [密码登录]
     */
    private View psdLoginView;

    /**
     * Creates a new instance of LoginActivity_ViewBinding.
     *
     * @param target [Activity]
     * @param source [视图对象]
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        // target is set back to null by unbind, which is how a second unbind call is detected.
        this.target = target;
        View view;
        // Assigning view inside the call keeps the raw view for the listener while the field gets
        // the cast one. findRequiredView fails with a message naming the field and method when the
        // id is missing from source.
        target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // iv_back and iv_clear each get their own instance of the same listener class.
        this.ivBackView.setOnClickListener(new LoginBackAndClearClickListener(this, target));
        // layoutRoot, et_phone, et_code, checkbox and tvChildren take no listener, so they are
        // looked up straight as their type and no raw view is kept.
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ConstraintLayout.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.ivClear = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'"), R.id.iv_clear, "field 'ivClear'", ImageView.class);
        this.ivClearView = view;
        this.ivClearView.setOnClickListener(new LoginBackAndClearClickListener(this, target));
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_get_code = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'"), R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        this.getCodeView = view;
        this.getCodeView.setOnClickListener(new LoginGetCodeClickListener(this, target));
        target.btnLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'"), R.id.btn_login, "field 'btnLogin'", Button.class);
        this.loginView = view;
        this.loginView.setOnClickListener(new LoginButtonClickListener(this, target));
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tvUser = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'"), R.id.tv_user, "field 'tvUser'", TextView.class);
        this.userView = view;
        this.userView.setOnClickListener(new LoginUserAgreementClickListener(this, target));
        target.tvSecret = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'onViewClicked'"), R.id.tv_secret, "field 'tvSecret'", TextView.class);
        this.secretView = view;
        this.secretView.setOnClickListener(new LoginSecretAgreementClickListener(this, target));
        target.tvChildren = Utils.findRequiredViewAsType(source, R.id.tv_children, "field 'tvChildren'", TextView.class);
        target.wxLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onViewClicked'"), R.id.wx_login, "field 'wxLogin'", ImageView.class);
        this.wxLoginView = view;
        this.wxLoginView.setOnClickListener(new LoginWxClickListener(this, target));
        target.qqLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onViewClicked'"), R.id.qq_login, "field 'qqLogin'", ImageView.class);
        this.qqLoginView = view;
        this.qqLoginView.setOnClickListener(new LoginQqClickListener(this, target));
        // tv_psd_login has no field in LoginActivity; the view is kept only so its listener can be
        // removed on unbind.
        this.psdLoginView = Utils.findRequiredView(source, R.id.tv_psd_login, "method 'onViewClicked'");
        this.psdLoginView.setOnClickListener(new LoginPsdLoginClickListener(this, target));
    }

    /**
     * unbind(解绑Activity,视图对象)
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A null target means unbind has already run; throwing instead of returning makes a double
        // unbind fail loudly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivBack = null;
            target.layoutRoot = null;
            target.et_phone = null;
            target.ivClear = null;
            target.et_code = null;
            target.tv_get_code = null;
            target.btnLogin = null;
            target.checkbox = null;
            target.tvUser = null;
            target.tvSecret = null;
            target.tvChildren = null;
            target.wxLogin = null;
            target.qqLogin = null;
            // Listeners are removed before the references are dropped, so the views no longer hold
            // listener objects that point back at the activity.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.ivClearView.setOnClickListener(null);
            this.ivClearView = null;
            this.getCodeView.setOnClickListener(null);
            this.getCodeView = null;
            this.loginView.setOnClickListener(null);
            this.loginView = null;
            this.userView.setOnClickListener(null);
            this.userView = null;
            this.secretView.setOnClickListener(null);
            this.secretView = null;
            this.wxLoginView.setOnClickListener(null);
            this.wxLoginView = null;
            this.qqLoginView.setOnClickListener(null);
            this.qqLoginView = null;
            this.psdLoginView.setOnClickListener(null);
            this.psdLoginView = null;
        }
    }
}
