/*
 * Shows the wallet balance passed in the launching intent and the commission total loaded by the
 * presenter. Taps on its six clickable views are routed to the back action or to the withdraw,
 * guide, commission, record and account screens. The balance is held in memory and lowered
 * whenever an ApplyCashBean event arrives over EventBus. The activity registers for these events
 * in initToolbar and unregisters in onDestroy.
 */
package com.lorsario.melveto.ui.main.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.ApplyCashBean;
import com.lorsario.melveto.pojo.MyCommissionBean;
import com.lorsario.melveto.ui.main.mine.invite.MemberRulesActivity;
import com.lorsario.melveto.ui.main.wallet.apply.ApplyCashActivity;
import com.lorsario.melveto.ui.main.wallet.binding.BindingAccountActivity;
import com.lorsario.melveto.ui.main.wallet.commission.MyCommissionActivity;
import com.lorsario.melveto.ui.main.wallet.record.TransactionRecordActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_amount_money)
    TextView tvAmountMoney;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_make_money)
    TextView tvMakeMoney;
    @BindView(R.id.tv_commission_total)
    TextView tvCommissionTotal;
    @BindView(R.id.rl_commission)
    RelativeLayout rlCommission;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.rl_binding)
    RelativeLayout rlBinding;


    /**
     * Holds the displayed balance. It starts from the intent's "money" extra and is reduced by
     * each withdrawal event.
     */
    private double money;


    @Override
    protected MyWalletPresenter createPresenter() {
        return new MyWalletPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // Reads the "money" double extra and formats it with the money string resource.
            money = getIntent().getExtras().getDouble("money");
            tvAmountMoney.setText(getResources().getString(R.string.money, money));
        }
        // Requests the commission total. commissionTotalSuccess is the view callback that displays
        // it from the bean's totalMoney.
        mPresenter.loadCommissionTotal();
    }

    @Override
    public void commissionTotalSuccess(MyCommissionBean bean) {
        tvCommissionTotal.setText(getResources().getString(R.string.get_commission, bean.getTotalMoney()));
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The check avoids a second registration if initToolbar runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取提现money
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplyCashBean bean) {
        // Subtracts the withdrawn amount and redraws the balance: a balance of 100.0 and a bean of
        // 30 shows 70.0. It runs on the main thread, as the subscription requires, so it can
        // update the TextView.
        money -= bean.getMoney();
        com.orhanobut.logger.Logger.d("bean:%s, money:%f", new Gson().toJson(bean), money);
        tvAmountMoney.setText(getResources().getString(R.string.money, money));
    }

    @OnClick({R.id.iv_back, R.id.tv_cash, R.id.tv_make_money, R.id.rl_commission, R.id.rl_record, R.id.rl_binding})
    public void onViewClicked(View view) {
        // Each id in the @OnClick list has a case. Back finishes the activity, and the other five
        // each start one screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cash:
                // 提现
                startActivity(ApplyCashActivity.class);
                break;
            case R.id.tv_make_money:
                // 赚钱攻略
                startActivity(MemberRulesActivity.class);
                break;
            case R.id.rl_commission:
                // 我的佣金
                startActivity(MyCommissionActivity.class);
                break;
            case R.id.rl_record:
                // 交易记录
                startActivity(TransactionRecordActivity.class);
                break;
            case R.id.rl_binding:
                // 绑定账户
                startActivity(BindingAccountActivity.class);
                break;

            default:
                break;
        }
    }
}
