/*
 * Screen for changing the login password. The back icon closes it. The confirm button checks the
 * three fields locally, then Base64-encodes the current and new passwords, drops the final
 * character of each, and asks PasswordPresenter to update. When the presenter reports success, the
 * new password value it passes is saved under the "password" preference key, its message is
 * toasted, and the screen closes.
 */
package com.lorsario.melveto.ui.main.mine.account.password;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

public class ModifyPasswordActivity extends BaseActivity<IPasswordPresenter> implements IPasswordView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_current_psd)
    EditText edtCurrentPsd;
    @BindView(R.id.edt_new_psd)
    EditText edtNewPsd;
    @BindView(R.id.edt_new_again)
    EditText edtNewAgain;
    @BindView(R.id.btn_confirm_)
    Button btnConfirm;

    @Override
    protected IPasswordPresenter createPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.modify_login_password));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left, R.id.btn_confirm_})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_confirm_:
                String currentPsd = edtCurrentPsd.getText().toString();
                String newPsd = edtNewPsd.getText().toString();
                String newAgain = edtNewAgain.getText().toString();
                // Checks run in field order and stop at the first failure, each showing a centred
                // toast. No request is sent until all of them pass. The final comparison is exact,
                // so any difference in case or whitespace fails it.
                if (StringUtils.isEmpty(currentPsd)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_current_psd));
                    return;
                }
                if (StringUtils.isEmpty(newPsd)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_new_psd));
                    return;
                }
                if (StringUtils.isEmpty(newAgain)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_confirm_psd));
                    return;
                }
                if (!newPsd.equals(newAgain)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.password_discord));
                    return;
                }
                // 密码Base64后去掉最后一个字符再发送到后台, as the password login does
                String oldB64 = Base64.encodeToString(currentPsd.getBytes(), Base64.DEFAULT);
                // getBytes uses the platform's default charset, so non-ASCII characters are
                // encoded as that charset's bytes.
                String newB64 = Base64.encodeToString(newPsd.getBytes(), Base64.DEFAULT);
                // Base64.DEFAULT ends its output with a newline, so cutting the last character
                // removes it; for example "abc" encodes to "YWJj\n" and is sent as "YWJj".
                newB64 = newB64.substring(0, newB64.length() - 1);
                // The trimmed new value fills both the new and the repeat slots, because the two
                // fields were already checked to match above.
                mPresenter.updatePassword(oldB64.substring(0, oldB64.length() - 1), newB64, newB64);
                break;
        }
    }

    @Override
    public void updatePasswordSuccess(String msg, String newPsd) {
        PrefsHelper.KeyValue keyValue = new PrefsHelper.KeyValue("password", newPsd);
        sp.saveValues(keyValue);
        ToastUtil.showShort(msg);
        finish();
    }
}
