/*
 * Shows the account settings screen with the stored phone number and rows that open the
 * phone-change and password-change screens. initData fills the phone row from sp. The ModifyBean
 * handler refills that row whenever the event is posted, for instance by NewMobileActivity after a
 * successful change. The bus registration made in initToolbar is undone in onDestroy.
 */
package com.lorsario.melveto.ui.main.mine.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.ModifyBean;
import com.lorsario.melveto.ui.main.mine.account.mobile.ModifyMobileActivity;
import com.lorsario.melveto.ui.main.mine.account.password.ModifyPasswordActivity;
import com.lorsario.melveto.widget.CommomLineView1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSafetyActivity extends BaseActivity<AccountSafetyPresenter> implements AccountSafetyView{

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clv_change)
    CommomLineView1 clvChange;
    @BindView(R.id.clv_modify)
    CommomLineView1 clvModify;
    @BindView(R.id.clv_wx)
    CommomLineView1 clvWx;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safety;
    }

    @Override
    protected AccountSafetyPresenter createPresenter() {
        // The presenter is built with this activity as its view; AccountSafetyPresenterImpl adds
        // nothing to BasePresenter.
        return new AccountSafetyPresenterImpl(this);
    }

    @Override
    protected void initData() {
        clvChange.setTvRight(sp.getString("phone"));
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Without this registration onEvent never runs, and the phone row keeps the old number
        // after a change.
        EventBus.getDefault().register(this);
        tvTitle.setText(getResources().getString(R.string.setting));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModifyBean bean) {
        com.orhanobut.logger.Logger.d("更新手机号");
        // The event object is not read; the number comes from sp, which NewMobileActivity writes
        // before it posts the event.
        clvChange.setTvRight(sp.getString("phone"));
    }

    @OnClick({R.id.iv_left, R.id.clv_change, R.id.clv_modify, R.id.clv_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.clv_change:
                //修改绑定的手机号码
                startActivity(ModifyMobileActivity.class);
                break;
            case R.id.clv_modify://密码

                startActivity(ModifyPasswordActivity.class);

                break;
            case R.id.clv_wx://微信授权

                break;
        }
    }
}
