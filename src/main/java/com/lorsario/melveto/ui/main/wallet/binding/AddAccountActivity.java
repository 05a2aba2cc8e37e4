/*
 * Form for adding an account of one of two kinds: bank card (accountType 0) or Alipay (any other
 * value), with showAccount setting the kind. initData calls checkBank(1) and checkBank(2) and
 * wires the two default switches, while the callbacks bankListSuccess, checkBankSuccess and
 * aliListSuccess fill bankList, bankId, alipayBankId and the bank label. Tapping save validates
 * the fields of the current kind, builds a parameter map and sends it with mPresenter.addBank. On
 * addBankSuccess an empty PopupBankBean goes out on EventBus, which BindingAccountActivity listens
 * for to reload its list, and the screen closes.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.PopupBankBean;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddAccountActivity extends BaseActivity<AddAccountPresenterContract> implements AddAccountView {

  @BindView(R.id.layout_root)
  ConstraintLayout layoutRoot;
  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.rl_type)
  RelativeLayout rlType;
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
  @BindView(R.id.edt_alipay_account)
  EditText edtAlipayAccount;
  @BindView(R.id.edt_real_name)
  EditText edtRealName;
  @BindView(R.id.viewSwitcher)
  ViewSwitcher viewSwitcher;
  @BindView(R.id.switch_card)
  Switch switchCard;
  @BindView(R.id.switch_alipay)
  Switch switchAlipay;

  /**
   * Banks offered in the bank popup, replaced whole by bankListSuccess; while it is empty, a tap
   * on the bank row only shows an error toast.
   */
  private List<PopupBankBean.BanksListBean> bankList = new ArrayList<>();
  /**
   * Id of the bank last passed to checkBankSuccess, sent as banksId for a bank card; stays 0 until
   * that callback runs.
   */
  private int bankId;
  /**
   * Id of the first entry given to aliListSuccess, sent as banksId for an Alipay account; stays 0
   * if that list was empty or never arrived.
   */
  private int alipayBankId;
  /**
   * 0 selects the bank-card fields and request, any other value the Alipay ones; it starts at 0,
   * so the card form is used until showAccount changes it.
   */
  private int accountType;
  /**
   * Sent as defaultStatus: a checked switch gives 0 and an unchecked one gives 1. Both start at 1,
   * as the switches start unchecked.
   */
  private int cardDefaultStatus = 1;
  private int alipayDefaultStatus = 1;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_add_account;
  }

  @Override
  protected void initToolbar(Bundle savedInstanceState) {
    tvTitle.setText(getResources().getString(R.string.new_account));
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText(getResources().getString(R.string.save));
  }

  @Override
  protected AddAccountPresenterContract createPresenter() {
    return new AddAccountPresenter(this);
  }

  @Override
  protected void initData() {
    mPresenter.checkBank(1);
    mPresenter.checkBank(2);

    switchCard.setOnCheckedChangeListener((compoundButton, b) -> {
      if (b) {
        cardDefaultStatus = 0;
      }else {
        cardDefaultStatus = 1;
      }
    });
    switchAlipay.setOnCheckedChangeListener((compoundButton, b) -> {
      if (b) {
        alipayDefaultStatus = 0;
      }else {
        alipayDefaultStatus = 1;
      }
    });

  }

  @Override
  public void addBankSuccess() {
    // The empty PopupBankBean is only a signal: BindingAccountActivity.onEvent reloads its account
    // list when it arrives.
    EventBus.getDefault().post(new PopupBankBean());
    finish();
  }

  @Override
  public void bankListSuccess(List<PopupBankBean.BanksListBean> banksList) {
    // Clearing and refilling keeps the same list object, which is the one the rl_bank click later
    // hands to showBankPopup.
    bankList.clear();
    bankList.addAll(banksList);
  }

  @Override
  public void checkBankSuccess(PopupBankBean.BanksListBean listBean) {
    // The label set here is what the save check tests for a chosen bank, so bankId and the label
    // change together.
    this.bankId = listBean.getId();
    Logger.d("bean:%s", new Gson().toJson(listBean));
    tvBank.setText(listBean.getName());
  }

  @Override
  public void aliListSuccess(List<PopupBankBean.BanksListBean> list) {
    // Only the first entry is used; an empty list leaves alipayBankId at its previous value.
    if (list.size() > 0) {
      alipayBankId = list.get(0).getId();
    }
  }

  @OnClick({R.id.iv_left, R.id.tv_right, R.id.rl_type, R.id.rl_bank})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.tv_right:
        Map<String,Object> map = new HashMap<>();
        if (accountType == 0) {
          map.clear();
          String bankName = edtBankName.getText().toString();
          String cardNum = edtBankNumber.getText().toString();
          String cardName = edtCardName.getText().toString();

          // Checks run in screen order and stop at the first empty field with a toast, so only one
          // error shows per tap and addBank is not called.
          if (StringUtils.isEmpty(tvBank.getText().toString())) {
            ToastUtil.showShort("请选择开户行!");
            return;
          }
          if (StringUtils.isEmpty(bankName)) {
            ToastUtil.showShort("请输入开户行全称!");
            return;
          }
          if (StringUtils.isEmpty(cardNum)) {
            ToastUtil.showShort("请输入银行卡号!");
            return;
          }
          if (StringUtils.isEmpty(cardName)) {
            ToastUtil.showShort("请输入持卡人真实姓名!");
            return;
          }

          // The card request carries five keys, for example banksId=bankId, bankCard=the typed
          // number and defaultStatus=0 when the switch is on.
          map.put("banksId",bankId);
          map.put("bankAllName",bankName);
          map.put("bankCard",cardNum);
          map.put("cardholderName",cardName);
          map.put("defaultStatus",cardDefaultStatus);

        } else {
          map.clear();
          String alipayAccount = edtAlipayAccount.getText().toString();
          String alipayName = edtRealName.getText().toString();
          if (StringUtils.isEmpty(alipayAccount)) {
            ToastUtil.showShort("请输入支付宝账号!");
            return;
          }
          if (StringUtils.isEmpty(alipayName)) {
            ToastUtil.showShort("请输入真实姓名!");
            return;
          }
          // The Alipay request reuses the card keys: the account goes under bankCard and the real
          // name under cardholderName, with no bankAllName.
          map.put("banksId",alipayBankId);
          map.put("bankCard",alipayAccount);
          map.put("cardholderName",alipayName);
          map.put("defaultStatus",alipayDefaultStatus);
        }
        mPresenter.addBank(map);
        break;
      case R.id.rl_type:
        mPresenter.showAccountPopup(this, layoutRoot);
        break;
      case R.id.rl_bank:
        // The popup needs banks to show, so with an empty list the tap ends at a toast.
        if (bankList.isEmpty()) {
          ToastUtil.showShort("查询银行卡列表失败!");
          return;
        }
        mPresenter.showBankPopup(this, layoutRoot, bankList);
        break;
      default:
        break;
    }

  }

  @Override
  public void showAccount(int type) {
    this.accountType = type;
    // Type 0 labels the row as bank card and any other value as Alipay; setDisplayedChild uses the
    // same number, so 0 shows the first child and 1 the second.
    tvType.setText(type == 0?"银行卡":"支付宝");
    viewSwitcher.setDisplayedChild(type);
  }

}
