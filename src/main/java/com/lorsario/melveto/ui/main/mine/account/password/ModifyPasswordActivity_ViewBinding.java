/*
 * Binds ModifyPasswordActivity's fields to views inside a given root and wires click handling for
 * the back icon and the confirm button. The constructor looks up each view by id, casting it to
 * the field's type, and keeps the two clickable views so that unbind can detach their listeners.
 * unbind nulls the activity's fields and those listeners, and it may run only once.
 */
package com.lorsario.melveto.ui.main.mine.account.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    private ModifyPasswordActivity target;

    private View ivLeftView;
    private View btnConfirmView;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error ButterKnife raises when this id is missing
        // from the layout, so every required view must exist in it.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        view.setOnClickListener(new PasswordBackClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtCurrentPsd = Utils.findRequiredViewAsType(source, R.id.edt_current_psd, "field 'edtCurrentPsd'", EditText.class);
        target.edtNewPsd = Utils.findRequiredViewAsType(source, R.id.edt_new_psd, "field 'edtNewPsd'", EditText.class);
        target.edtNewAgain = Utils.findRequiredViewAsType(source, R.id.edt_new_again, "field 'edtNewAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm_, "field 'btnConfirm'", Button.class);
        this.btnConfirmView = view;
        view.setOnClickListener(new PasswordConfirmClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // target is cleared before the fields are, so a second unbind reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.edtCurrentPsd = null;
        target.edtNewPsd = null;
        target.edtNewAgain = null;
        target.btnConfirm = null;

        // These saved view references are the only way left to reach the clickable views, since
        // the activity's fields were already nulled above.
        this.ivLeftView.setOnClickListener(null);
        this.ivLeftView = null;
        this.btnConfirmView.setOnClickListener(null);
        this.btnConfirmView = null;
    }
}
