/*
 * Binds PsdLoginActivity's views: it looks up each required view in source, assigns the activity
 * fields and gives each of the seven clickable ids a debouncing listener that calls onViewClicked.
 * The clickable views are kept so unbind can detach their listeners. unbind then clears the fields
 * and listeners, and it can run only once per binding.
 */
package com.lorsario.melveto.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class PsdLoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as cleared.
     */
    private PsdLoginActivity target;

    /**
     * The clickable views are held here because back, clear, confirm and forget have no activity
     * field that unbind could use.
     */
    private View eyeView;
    private View userView;
    private View backView;
    private View clearView;
    private View confirmView;
    private View secretView;
    private View forgetView;

    @UiThread
    public PsdLoginActivity_ViewBinding(final PsdLoginActivity target, View source) {
        this.target = target;

        View view;
        // butterknife uses the description string in the error it raises when the id is missing or
        // the view is the wrong type.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        // Looked up once as a plain view, so the same object becomes both the iv_eye field and the
        // click target.
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'onViewClicked'");
        target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
        eyeView = view;
        view.setOnClickListener(new PsdEyeClickListener(this, target));
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
        target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
        userView = view;
        view.setOnClickListener(new PsdUserAgreementClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'onViewClicked'");
        target.tvSecret = Utils.castView(view, R.id.tv_secret, "field 'tvSecret'", TextView.class);
        secretView = view;
        view.setOnClickListener(new PsdSecretAgreementClickListener(this, target));
        // This id is bound only as a click target, so no activity field is set.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new PsdBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new PsdClearClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new PsdConfirmClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_forget_psd, "method 'onViewClicked'");
        forgetView = view;
        view.setOnClickListener(new PsdForgetClickListener(this, target));

    }

    @Override
    @CallSuper
    public void unbind() {
        PsdLoginActivity target = this.target;
        // A second unbind call fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_phone = null;
        target.et_code = null;
        target.iv_eye = null;
        target.checkbox = null;
        target.tvUser = null;
        target.tvSecret = null;

        // Detaching each listener drops the view's reference to the listeners and so to the
        // activity.
        eyeView.setOnClickListener(null);
        eyeView = null;
        userView.setOnClickListener(null);
        userView = null;
        secretView.setOnClickListener(null);
        secretView = null;
        backView.setOnClickListener(null);
        backView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;

    }
}
