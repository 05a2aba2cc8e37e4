/*
 * Drives the cash request form: it loads the user's balance, bank account and phone, takes an
 * amount and a verification code, and submits them with the chosen bank id. initData creates the
 * countdown timer and asks the presenter to load. The presenter's observers call back
 * applyCashSuccess, setCodeSuccess or cashSubmitSuccess. applyInfo, filled on load, is shared with
 * CashAmountWatcher, which reads it to cap the typed amount. EventBus can replace the selected
 * bank with a MyBanksListBean and delivers the ApplyCashBean that makes this screen finish.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.ApplyCashBean;
import com.lorsario.melveto.pojo.BindingAccountBean;
import com.lorsario.melveto.ui.main.wallet.binding.BindingAccountActivity;
import com.lorsario.melveto.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyCashActivity extends BaseActivity<ApplyCashPresenter> implements ApplyCashView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_account_type)
    ImageView ivAccountType;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.tv_can_cash)
    TextView tvCanCash;
    @BindView(R.id.tv_all_cash)
    TextView tvAllCash;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Holds the last load response. It is null until applyCashSuccess runs, so before then the
     * all-cash click and CashAmountWatcher's cap do nothing.
     */
    ApplyCashBean applyInfo;
    private CodeCountDownTimer codeTimer;
    /**
     * Holds the id of the selected bank account; 0 means none is chosen, and submit is refused
     * while it is 0. It is set from the load response or from an EventBus MyBanksListBean.
     */
    private int bankId;
    /**
     * Holds the phone number sent with getCode. initToolbar first reads it from sp under the key
     * "phone", and applyCashSuccess replaces it only when the response has a bank.
     */
    private String phone;
    /**
     * Mirrors the checkbox through its change listener, and submit is refused while it is false.
     */
    private boolean agreed = false;
    private TextWatcher amountWatcher = new CashAmountWatcher(this);


    /**
     * Fills the account row only when the response carries a bank; otherwise it just sets a hint
     * and bankId keeps its earlier value. The phone and balance labels are updated in both cases.
     */
    @Override
    public void applyCashSuccess(ApplyCashBean applyCashBean) {
        applyInfo = applyCashBean;
        if (applyCashBean.getMyBanks() != null) {
            bankId = applyCashBean.getMyBanks().getId();
            phone = applyCashBean.getPhone();
            tvAccountName.setText(applyCashBean.getMyBanks().getBankName());
            tvAccountNumber.setText(applyCashBean.getMyBanks().getBankCard());
            GlideHelper.getRequestManager(this).load(applyCashBean.getMyBanks().getBankThumb()).into(ivAccountType);
        } else {
            tvAccountName.setHint("请选择银行卡");
        }
        tvPhone.setText(getResources().getString(R.string.phone, applyCashBean.getPhone()));
        tvCanCash.setText(getResources().getString(R.string.can_cash, applyCashBean.getWallet()));
    }

    /**
     * Passes the submit response under the key "bean", which is the key CashDetailsActivity reads
     * back from its intent extras.
     */
    @Override
    public void cashSubmitSuccess(ApplyCashBean applyCashBean) {
        Bundle b = new Bundle();
        b.putSerializable("bean", applyCashBean);
        startActivity(CashDetailsActivity.class, b);
    }

    /**
     * The timer lasts 60000 ms with 1000 ms ticks, but it is only started from setCodeSuccess, so
     * the code button locks only after a code request succeeds.
     */
    @Override
    protected void initData() {
        codeTimer = new CodeCountDownTimer(60000, 1000);
        mPresenter.loadApplyCash();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The registration check is needed because EventBus throws when the same subscriber
        // registers twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText(getResources().getString(R.string.apply_cash));
        // Gives the amount hint a fixed 15dp size (the true flag makes the size dip-based),
        // independent of the field's text size.
        SpannableString s = new SpannableString(getResources().getString(R.string.input_cash));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        s.setSpan(ass, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edtCount.setHint(new SpannedString(s));
        phone = sp.getString("phone");
        // Shows the cached phone until applyCashSuccess rewrites this label with the response's
        // phone.
        tvPhone.setText(getResources().getString(R.string.phone, phone));
        edtCount.addTextChangedListener(amountWatcher);
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> agreed = isChecked);
    }


    @Override
    protected void onDestroy() {
        // Cancelling first stops onTick and onFinish from touching the code button after the
        // activity is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindingAccountBean.MyBanksListBean myBanksListBean) {
        if (myBanksListBean != null) {
            bankId = myBanksListBean.getId();
            tvAccountName.setText(myBanksListBean.getBankName());
            tvAccountNumber.setText(myBanksListBean.getBankCard());
            GlideHelper.getRequestManager(ApplyCashActivity.this).load(myBanksListBean.getBankThumb()).into(ivAccountType);
        }
    }

    // Posted by CashDetailsActivity when the details screen is closed
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplyCashBean applyCashBean) {
        // Runs on the main thread, so the activity can finish directly when the details screen
        // posts its bean.
        finish();
    }

    /**
     * Handles all five clickable views in one place; each listener class forwards here and the
     * branch is chosen by view id.
     */
    @OnClick({R.id.iv_left, R.id.rl_account, R.id.btn_submit, R.id.tv_all_cash, R.id.btn_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_account:
                startActivity(BindingAccountActivity.class);
                break;
            case R.id.tv_all_cash:
                if (applyInfo == null) {
                    break;
                }
                // Fills the field with the balance truncated toward zero and puts the cursor at
                // the end. For example, 123.75 becomes "123". The setText also runs
                // CashAmountWatcher, which keeps 123 because it is not above 123.75.
                Double wallet = applyInfo.getWallet();
                int walletInt = new Double(wallet).intValue();
                edtCount.setText(String.valueOf(walletInt));
                edtCount.setSelection(String.valueOf(walletInt).length());
                break;
            case R.id.btn_submit:
                // The checks run in the order bank, amount, code, agreement. The first failure
                // shows a short toast and returns, so the presenter is called only when all four
                // pass; an amount of "0" is rejected.
                String code = edtCode.getText().toString();
                String money = edtCount.getText().toString();
                if (bankId == 0) {
                    ToastUtil.showShort("请选择银行卡!");
                    return;
                }
                if (StringUtils.isEmpty(money) || Integer.parseInt(money) == 0) {
                    ToastUtil.showShort("请输入正确的提款金额!");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码!");
                    return;
                }
                if (!agreed) {
                    ToastUtil.showShort("请先点击✔确认!");
                    return;
                }
                mPresenter.submitCash(code, money, bankId);
                break;
            case R.id.btn_code:
                // Requests a code for the current phone field, with the type passed as the string
                // "3".
                mPresenter.getCode(phone, String.valueOf(3));
                break;
        }
    }

    @Override
    public void setCodeSuccess() {
        // Starts the 60 s countdown that keeps the code button unclickable until onFinish.
        codeTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_cash;
    }

    @Override
    protected ApplyCashPresenter createPresenter() {
        return new ApplyCashPresenterImpl(this);
    }

    /**
     * Locks the code button while counting down and unlocks it at the end. onTick shows whole
     * seconds left because l / 1000 truncates, so 59400 ms shows 59.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again, restores its selectable background and main color,
            // and shows the resend label.
            btnCode.setClickable(true);
            btnCode.setBackground(ContextCompat.getDrawable(ApplyCashActivity.this, R.drawable.txt_select_grade_bg));
            btnCode.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            btnCode.setText( "重新发送");
        }

        @Override
        public void onTick(long l) {
            btnCode.setClickable(false);
            btnCode.setText(l / 1000 + "s" + "后重新发送");
            btnCode.setBackground(ContextCompat.getDrawable(ApplyCashActivity.this, R.drawable.txt_normal_grade_bg));
            btnCode.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        }
    }
}
