/*
 * Tests the wallet screens against a running backend. Each test saves a session, opens the screen
 * the splash starts, and then starts MyWalletActivity with a balance of 200.5. Helpers open the
 * withdrawal form and the bound-account list from the wallet, and wait until each has loaded. The
 * tests click and type through views. Private fields and popups that no view exposes are reached
 * through AppRunner.field and AppRunner.popup. SMS codes are read back from StubBackend. They
 * cover the full withdrawal path with its balance change and records, the commission month filter,
 * adding, editing and deleting accounts, and the order in which both forms reject missing fields.
 */
package com.lorsario.melveto.ui.main.wallet;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.adapter.MyCommissionAdapter;
import com.lorsario.melveto.backend.StubBackend;
import com.lorsario.melveto.pojo.BindingAccountBean;
import com.lorsario.melveto.ui.main.wallet.record.payment.PaymentsFragment;
import com.lorsario.melveto.ui.main.wallet.binding.EditAccountActivity;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet (started by intent with the balance, as nothing in the app opens it):
 * withdrawal to a bound account, the result, the records; adding, editing and deleting accounts;
 * and the checks the withdrawal and account forms make.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {
    /**
     * Set fresh in setUp for each test. The helpers and tests click from this screen and read its
     * balance after returning.
     */
    private Activity wallet;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        // The session is saved rather than logged in through the UI. The screen the splash then
        // starts is opened with follow before the wallet, so the wallet runs in a started app.
        AppRunner.saveSession("13800000001", "123456");
        follow(awaitNext(start(SplashActivity.class, new Intent())));
        wallet = start(MyWalletActivity.class, new Intent().putExtra("money", 200.5));
        // The 200.5 extra is shown with two decimals.
        assertEquals("¥200.50", text(wallet, R.id.tv_amount_money));
    }

    private static RecyclerView listOf(View root) {
        // Used on activity decor views, fragment views and popup contents alike, since each holds
        // its list under R.id.recycler.
        return root.findViewById(R.id.recycler);
    }

    private Activity applyCash() throws Exception {
        click(wallet, R.id.tv_cash);
        Activity apply = follow(awaitNext(wallet));
        // The form loads the withdrawable amount after it opens; it must equal the wallet's
        // balance.
        assertTrue(await(() -> text(apply, R.id.tv_can_cash).equals("可提现金额¥200.50")));
        return apply;
    }

    private Activity accounts() throws Exception {
        click(wallet, R.id.rl_binding);
        Activity binding = follow(awaitNext(wallet));
        // The account list holds two accounts before any test changes it.
        assertTrue(await(() -> listOf(binding.getWindow().getDecorView()).getAdapter().getItemCount() == 2));
        return binding;
    }

    @Test
    public void withdrawalToAChosenAccountLowersTheBalanceAndIsRecorded() throws Exception {
        assertTrue(await(() -> text(wallet, R.id.tv_commission_total).equals("累计佣金：¥42.5")));
        Activity apply = applyCash();
        // The form opens with the first bound account already chosen.
        assertEquals("招商银行", text(apply, R.id.tv_account_name));
        click(apply, R.id.rl_account);
        Activity binding = follow(awaitNext(apply));
        RecyclerView rows = listOf(binding.getWindow().getDecorView());
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
        // Clicking the second account on the list opened from the form chooses it. The form's
        // account name changes once the click has been idled.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_root).performClick();
        AppRunner.idle();
        assertEquals("支付宝", text(apply, R.id.tv_account_name));
        type(apply, R.id.edt_count, "50");
        click(apply, R.id.btn_code);
        // lastSmsCode turns non-null once the backend has sent a code to that number, and the
        // button then shows its countdown.
        assertTrue(await(() -> StubBackend.lastSmsCode("13800000001") != null));
        assertTrue(await(() -> text(apply, R.id.btn_code).endsWith("后重新发送")));
        type(apply, R.id.edt_code, StubBackend.lastSmsCode("13800000001"));
        ((CheckBox) apply.findViewById(R.id.checkbox)).setChecked(true);
        // A valid amount, code and accepted agreement lead to the result screen with the amount
        // and account.
        click(apply, R.id.btn_submit);
        Activity details = follow(awaitNext(apply));
        assertEquals("¥50.00", text(details, R.id.tv_money));
        assertEquals("支付宝", text(details, R.id.tv_account));
        click(details, R.id.btn_know);
        assertTrue(apply.isFinishing());
        // The balance drops by the 50 withdrawn: 200.50 to 150.50. The new form shows the same
        // amount.
        assertEquals("¥150.50", text(wallet, R.id.tv_amount_money));
        assertEquals("可提现金额¥150.50", text(applyCashAgain(), R.id.tv_can_cash));
        // the withdrawal is this month's expenditure (second tab of the transaction records)
        click(wallet, R.id.rl_record);
        FragmentActivity records = (FragmentActivity) follow(awaitNext(wallet));
        Fragment spent = records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentsFragment).skip(1).findFirst().get();
        MyCommissionAdapter spending = (MyCommissionAdapter) listOf(spent.getView()).getAdapter();
        assertTrue(await(() -> spending.getItemCount() == 1 && spending.getItem(0) != null));
        // The record's title names the chosen account and its last four digits.
        assertEquals("提现到支付宝(0001)", spending.getItem(0).getTitle());
        // my commission: income of a month picked in the month picker
        click(wallet, R.id.rl_commission);
        Activity commission = follow(awaitNext(wallet));
        click(commission, R.id.tv_date);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> columns = AppRunner.findAll(picker, NumberPicker.class, new ArrayList<>());
        // The year column's value is written as an offset from 1900.
        columns.get(0).setValue(2025 - 1900);
        columns.get(1).setValue(8);
        AppRunner.findText(picker, "确定").performClick();
        // Choosing a month reloads the commission list to two entries; the total stays the same.
        assertTrue(await(() -> listOf(commission.getWindow().getDecorView()).getAdapter().getItemCount() == 2));
        assertEquals("累计佣金：¥42.5", text(commission, R.id.tv_money));
    }

    private Activity applyCashAgain() throws Exception {
        click(wallet, R.id.tv_cash);
        Activity apply = follow(awaitNext(wallet));
        // Waits only for the amount to start with ¥1, and does not assert the result. The exact
        // text is checked by the caller.
        await(() -> text(apply, R.id.tv_can_cash).startsWith("可提现金额¥1"));
        return apply;
    }

    @Test
    public void accountsAreAddedEditedAndDeleted() throws Exception {
        Activity binding = accounts();
        click(binding, R.id.tv_right);
        Activity add = follow(awaitNext(binding));
        // its bank list loads with the screen; the picker opens once it is in
        await(() -> !((java.util.List<?>) AppRunner.field(add, add.getClass(), "bankList")).isEmpty());
        click(add, R.id.rl_bank);
        // mPresenter is a private field of BaseActivity, read by reflection. The popups are fields
        // of the presenter, looked up by name.
        Object presenter = AppRunner.field(add, BaseActivity.class, "mPresenter");
        RecyclerView banks = listOf(AppRunner.popup(presenter, "bankPopup"));
        // Picking the first bank in the popup fills the bank field.
        banks.getChildAt(0).findViewById(R.id.tv_name).performClick();
        assertEquals("中国工商银行", text(add, R.id.tv_bank));
        type(add, R.id.edt_bank_name, "中国工商银行北京海淀支行");
        type(add, R.id.edt_bank_number, "6222020200112233");
        type(add, R.id.edt_card_name, "张三");
        // Saving returns to the list, which then grows to three rows.
        click(add, R.id.tv_right);
        RecyclerView rows = listOf(binding.getWindow().getDecorView());
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 3));
        // the switch left off saves no default: the seed's default card stays first, the new one comes last
        assertEquals("**** 4321", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_account_number)).getText().toString());
        assertEquals("**** 2233", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_account_number)).getText().toString());
        // the swipe menu's edit opens EditAccountActivity with the row's account
        @SuppressWarnings("unchecked")
        List<BindingAccountBean.MyBanksListBean> accounts = (List<BindingAccountBean.MyBanksListBean>) AppRunner.field(binding, binding.getClass(), "accounts");
        Activity edit = start(EditAccountActivity.class, new Intent().putExtra("bean", accounts.get(2)));
        assertEquals("6222020200112233", text(edit, R.id.edt_bank_number));
        type(edit, R.id.edt_bank_number, "6222020200119999");
        click(edit, R.id.tv_right);
        // Only the last four digits show on the row, so the edited number appears as **** 9999.
        assertTrue(await(() -> ((TextView) rows.getChildAt(2).findViewById(R.id.tv_account_number)).getText().toString().equals("**** 9999")));
        // A new edit screen for the same list entry; deleting there shrinks the list back to two.
        edit = start(EditAccountActivity.class, new Intent().putExtra("bean", accounts.get(2)));
        click(edit, R.id.btn_delete);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
    }

    @Test
    public void withdrawalFormChecksAccountAmountCodeAndAgreementAndCapsTheAmount() throws Exception {
        Activity apply = applyCash();
        type(apply, R.id.edt_count, "500");
        // An amount above the balance is cut to its whole part, 200, and a leading zero is
        // dropped, so 07 becomes 7.
        assertEquals("200", text(apply, R.id.edt_count));
        type(apply, R.id.edt_count, "07");
        assertEquals("7", text(apply, R.id.edt_count));
        type(apply, R.id.edt_count, "");
        click(apply, R.id.btn_submit);
        // The checks run in a fixed order: amount, code, agreement, and then the backend's check
        // of the code. Each submit here fails only the next one.
        assertEquals("请输入正确的提款金额!", awaitToast());
        type(apply, R.id.edt_count, "20");
        click(apply, R.id.btn_submit);
        assertEquals("请输入验证码!", awaitToast());
        type(apply, R.id.edt_code, "8888");
        click(apply, R.id.btn_submit);
        assertEquals("请先点击✔确认!", awaitToast());
        // no code was sent: the stand-in refuses the typed one
        ((CheckBox) apply.findViewById(R.id.checkbox)).setChecked(true);
        click(apply, R.id.btn_submit);
        assertEquals("验证码错误", awaitToast());
        // Withdraw-all fills in the whole part of 200.50.
        click(apply, R.id.tv_all_cash);
        assertEquals("200", text(apply, R.id.edt_count));
        // the amount field takes whole numbers only, as the form parses it
        EditText count = apply.findViewById(R.id.edt_count);
        // Editing the Editable in place goes through the same input handling as typing. The dot is
        // dropped, so 12.5 becomes 125.
        count.getText().replace(0, count.length(), "12.5");
        assertEquals("125", text(apply, R.id.edt_count));
    }

    @Test
    public void accountFormChecksEachField() throws Exception {
        Activity binding = accounts();
        click(binding, R.id.tv_right);
        Activity add = follow(awaitNext(binding));
        click(add, R.id.tv_right);
        // Saving with nothing filled in fails first on the bank choice.
        assertEquals("请选择开户行!", awaitToast());
        // its bank list loads with the screen; the picker opens once it is in
        await(() -> !((java.util.List<?>) AppRunner.field(add, add.getClass(), "bankList")).isEmpty());
        click(add, R.id.rl_bank);
        // Picking the second bank moves the check on to the branch name, then the card number,
        // then the holder's name.
        listOf(AppRunner.popup(AppRunner.field(add, BaseActivity.class, "mPresenter"), "bankPopup")).getChildAt(1).findViewById(R.id.tv_name).performClick();
        click(add, R.id.tv_right);
        assertEquals("请输入开户行全称!", awaitToast());
        type(add, R.id.edt_bank_name, "中国建设银行天河支行");
        click(add, R.id.tv_right);
        assertEquals("请输入银行卡号!", awaitToast());
        type(add, R.id.edt_bank_number, "6217000011112222");
        click(add, R.id.tv_right);
        assertEquals("请输入持卡人真实姓名!", awaitToast());
        // Alipay: account, then real name
        click(add, R.id.rl_type);
        // Switching the account type in its popup changes which fields are checked: the account
        // first, then the real name.
        AppRunner.popup(AppRunner.field(add, BaseActivity.class, "mPresenter"), "accountPopup").findViewById(R.id.item_popup_alipay).performClick();
        click(add, R.id.tv_right);
        assertEquals("请输入支付宝账号!", awaitToast());
        type(add, R.id.edt_alipay_account, "zhangsan@example.com");
        click(add, R.id.tv_right);
        assertEquals("请输入真实姓名!", awaitToast());
    }
}
