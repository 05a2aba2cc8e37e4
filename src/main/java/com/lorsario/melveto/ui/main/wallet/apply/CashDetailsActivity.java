/*
 * Shows the result of a submitted cash request: the amount, bank name, card number and cardholder
 * name from the ApplyCashBean passed under "bean". Leaving by the back icon or btn_know posts that
 * bean as a sticky EventBus event, which ApplyCashActivity receives and finishes itself. This
 * screen then finishes too.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.ApplyCashBean;

import org.greenrobot.eventbus.EventBus;

public class CashDetailsActivity extends BaseActivity<ICashDetailsPresenter> implements ICashDetailsView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_know)
    Button btnKnow;
    private ApplyCashBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_details;
    }

    @Override
    protected ICashDetailsPresenter createPresenter() {
        return new CashDetailsPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Needs a bean whose getMyBanks is set, because all three account labels read from it.
            bean = (ApplyCashBean) getIntent().getExtras().getSerializable("bean");
            // Converts the money value with Double.valueOf, so the R.string.money format receives
            // a Double.
            tvMoney.setText(getResources().getString(R.string.money, Double.valueOf(bean.getMoney())));
            tvAccount.setText(bean.getMyBanks().getBankName());
            tvAccountNumber.setText(bean.getMyBanks().getBankCard());
            tvName.setText(bean.getMyBanks().getCardholderName());
        }
    }

    @OnClick({R.id.iv_left, R.id.btn_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same exit path.
            case R.id.iv_left:
            case R.id.btn_know:
                // Lets ApplyCashActivity close itself as well
                EventBus.getDefault().postSticky(bean);
                finish();
                break;
        }
    }
}
