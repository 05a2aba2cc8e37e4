/*
 * Screen for editing one saved payout account, received as a serialized "bean" extra; the account
 * is either a bank card or an alipay entry. initData fills one ViewSwitcher page from that record
 * and sets accountType, which later decides which fields the save branch reads. initToolbar starts
 * the bank-list request, whose result lands in bankList and must arrive before the bank picker can
 * open. Save and delete both go through the presenter, and both success paths end in
 * upDataBankSuccess, which posts an event and closes the screen.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.BindingAccountBean;
import com.lorsario.melveto.pojo.PopupBankBean;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditAccountActivity extends BaseActivity<EditAccountPresenterContract> implements EditAccountView {

    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.viewSwitcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.edt_bank_name)
    EditText edtBankName;
    @BindView(R.id.edt_bank_number)
    EditText edtBankNumber;
    @BindView(R.id.edt_card_name)
    EditText edtCardName;
    @BindView(R.id.switch_card)
    Switch switchCard;
    @BindView(R.id.edt_alipay_account)
    EditText edtAlipayAccount;
    @BindView(R.id.edt_real_name)
    EditText edtRealName;
    @BindView(R.id.switch_alipay)
    Switch switchAlipay;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    /**
     * Also used as the ViewSwitcher child index, so the fields saved always match the visible
     * page.
     */
    private int accountType; //0=银行卡；1=支付宝
    /**
     * Filled only by bankListSuccess. It stays empty until the request succeeds, and that
     * emptiness is what blocks the bank picker.
     */
    private List<PopupBankBean.BanksListBean> bankList = new ArrayList<>();
    /**
     * These ids are sent as "banksId" on save; bankId starts as the record's bank and is replaced
     * when a bank is picked.
     */
    private int bankId , alipayId;
    /**
     * A checked switch maps to 0. Both values start from the record's defaultStatus and are then
     * kept in step by the switch listeners.
     */
    private int cardDefaultStatus, alipayDefaultStatus; // 0=默认，1=非默认
    /**
     * The record being edited; its id is sent as "id" both on save and on delete.
     */
    private BindingAccountBean.MyBanksListBean bankBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_account;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.save));
        tvTitle.setText(getResources().getString(R.string.edit_account));
        // Starts the bank-list fetch as soon as the toolbar is set up. The argument is sent as the
        // "status" request parameter.
        mPresenter.checkBank(1);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            bankBean = (BindingAccountBean.MyBanksListBean) getIntent().getExtras().getSerializable("bean");
            if (bankBean.getStatus() == 1) { //1=银行卡，否则为支付宝
                cardDefaultStatus = bankBean.getDefaultStatus();
                bankId= bankBean.getBanksId();
                // accountType 0 shows the first page, which holds the bank card fields.
                accountType=0;
                viewSwitcher.setDisplayedChild(accountType);
                tvBank.setText(bankBean.getBankName()); //银行卡开户行
                edtBankName.setText(bankBean.getBankAllName()); //银行卡开户行全称
                edtBankNumber.setText(bankBean.getBankCardName()); //银行卡卡号
                edtCardName.setText(bankBean.getCardholderName());
                // The switch is checked only when defaultStatus is 0; for example, a record with
                // defaultStatus 1 opens with the switch off.
                switchCard.setChecked(cardDefaultStatus == 0);
            } else {
                alipayDefaultStatus = bankBean.getDefaultStatus();
                alipayId = bankBean.getBanksId();
                accountType =1;
                viewSwitcher.setDisplayedChild(1);
                edtAlipayAccount.setText(bankBean.getBankCardName());
                edtRealName.setText(bankBean.getCardholderName());
                switchAlipay.setChecked(alipayDefaultStatus == 0);
            }
        }
        // These listeners are attached after the fields are filled, so the setChecked calls above
        // do not trigger them. From here each toggle rewrites the status that save sends; turning
        // the card switch off, for example, sets cardDefaultStatus to 1.
        switchCard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) cardDefaultStatus = 0;
            else cardDefaultStatus = 1;
        });
        switchAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) alipayDefaultStatus = 0;
            else alipayDefaultStatus = 1;
        });
    }

    @Override
    protected EditAccountPresenterContract createPresenter() {
        return new EditAccountPresenter(this);
    }

    @Override
    public void bankListSuccess(List<PopupBankBean.BanksListBean> banksList) {
        // Clearing before adding keeps the same list object and avoids duplicates if the list
        // arrives more than once.
        bankList.clear();
        bankList.addAll(banksList);
    }

    @Override
    public void checkBankSuccess(PopupBankBean.BanksListBean bean) {
        // Called from the popup's item click. It replaces the record's bank id, so the next save
        // sends the newly picked bank and shows its name.
        bankId = bean.getId();
        tvBank.setText(bean.getName());
    }

    @Override
    public void upDataBankSuccess() {
        // Shared by the update and delete observers. It posts an empty PopupBankBean on the
        // default EventBus for any registered subscriber, then closes this screen.
        EventBus.getDefault().post(new PopupBankBean());
        finish();
    }

    @OnClick({R.id.iv_left, R.id.btn_delete, R.id.tv_right, R.id.rl_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_bank:
                // With no bank list, whether the request is still pending or has failed, only a
                // toast is shown and no popup opens.
                if (bankList.isEmpty()) {
                    ToastUtil.showShort("查询银行卡列表失败!");
                    return;
                }
                // layoutRoot is the anchor view the popup is positioned against.
                mPresenter.showBankPopup(EditAccountActivity.this, layoutRoot, bankList);
                break;
            case R.id.btn_delete:
                // The record's own id identifies what to delete; on success the result ends in
                // upDataBankSuccess.
                if (bankBean != null) mPresenter.deleteBank(bankBean.getId());
                else ToastUtil.showShort("删除失败!");
                break;
            case R.id.tv_right:
                String bankCard,cardholder;
                Map<String, Object> params = new HashMap<>();
                // Fields are checked in screen order, and the first empty one shows its toast and
                // returns, so no request is sent until all pass. For example, a blank card number
                // stops at the third check even if the holder name is filled.
                if(accountType==0){
                    String bankName = edtBankName.getText().toString(); //开户行全称
                    bankCard = edtBankNumber.getText().toString(); //银行卡号
                    cardholder = edtCardName.getText().toString(); //持卡人姓名
                    // The bank is validated through its displayed name, which comes from the
                    // record or from checkBankSuccess.
                    if (StringUtils.isEmpty(tvBank.getText().toString())) {
                        ToastUtil.showShort("请选择开户行!");
                        return;
                    }else if(StringUtils.isEmpty(bankName)){
                        ToastUtil.showShort("请输入开户行全称!");
                        return;
                    }else if(StringUtils.isEmpty(bankCard)){
                        ToastUtil.showShort("请输入银行卡号!");
                        return;
                    }else if(StringUtils.isEmpty(cardholder)){
                        ToastUtil.showShort("请输入持卡人真实姓名!");
                        return;
                    }
                    params.put("banksId", bankId);
                    params.put("bankAllName", bankName);
                    params.put("bankCard",bankCard);
                    params.put("cardholderName", cardholder);
                    params.put("defaultStatus", cardDefaultStatus);
                }else{
                    bankCard = edtAlipayAccount.getText().toString(); //支付宝账号
                    cardholder = edtRealName.getText().toString(); //真实姓名
                    if(StringUtils.isEmpty(bankCard)){
                        ToastUtil.showShort("请输入支付宝账号!");
                        return;
                    }else if(StringUtils.isEmpty(cardholder)){
                        ToastUtil.showShort("请输入真实姓名!");
                        return;
                    }
                    // For this kind, banksId is the record's own banksId; the bank picker only
                    // ever updates bankId.
                    params.put("banksId", alipayId);
                    params.put("bankCard",bankCard);
                    params.put("cardholderName",cardholder);
                    params.put("defaultStatus", alipayDefaultStatus);
                }
                // Both branches share the record id, which tells the server which entry to change.
                params.put("id", bankBean.getId());
                mPresenter.upDataBank(params);
                break;
        }
    }
}
