/*
 * Drives the add-account screen: it sends the add-bank and bank-list requests, each answered by an
 * observer that calls back into the view, and shows two popups anchored on clRoot. Each popup dims
 * the activity window to alpha 0.5 and registers a dismiss listener that sets it back to 1. The
 * account-type popup reports a choice through showAccount and the bank-list popup through
 * checkBankSuccess; both close after a pick or cancel.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.PopupBankAdapter;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.PopupBankBean;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAccountPresenter extends BasePresenter<AddAccountView> implements AddAccountPresenterContract {

    /**
     * Holds the latest account-type popup; each showAccountPopup call replaces it, and the click
     * handlers dismiss whichever popup is stored when they fire.
     */
    private CommonPopWindow accountPopup;
    private CommonPopWindow bankPopup;

    public AddAccountPresenter(AddAccountView baseView) {
        super(baseView);
    }

    /**
     * Wires the three rows of the account-type popup; it must run after accountPopup is assigned,
     * because every handler dismisses through that field.
     */
    private void bindPopupClicks(View contentView) {

        View bank = contentView.findViewById(R.id.item_popup_bank);
        View aliPay = contentView.findViewById(R.id.item_popup_alipay);
        View cancel = contentView.findViewById(R.id.item_popup_cancel);

        bank.setOnClickListener(p -> {
            // The row with id item_popup_bank reports 0 and the row with id item_popup_alipay
            // reports 1, each before the popup closes.
            baseView.showAccount(0);
            accountPopup.dismiss();
        });
        aliPay.setOnClickListener(p -> {
            baseView.showAccount(1);
            accountPopup.dismiss();
        });
        cancel.setOnClickListener(p -> accountPopup.dismiss());
    }

    /**
     * 添加银行卡
     */
    @Override
    public void addBank(Map<String, Object> map) {
        addDisposable(apiServer.addBank(map), new AddBankObserver(this, baseView));
    }

    /**
     * 获取银行卡列表
     */
    @Override
    public void checkBank(int status) {
        // The same status goes into the request map and into CheckBankObserver, which uses it to
        // choose bankListSuccess for 1 or aliListSuccess otherwise.
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        addDisposable(apiServer.checkBank(map), new CheckBankObserver(this, baseView, status));
    }

    @Override
    public void showAccountPopup(Activity activity, ConstraintLayout clRoot) {

        //设置背景颜色
        WindowManager.LayoutParams windowParams = activity.getWindow().getAttributes();
        // Half opacity dims the whole activity behind the popup; the dismiss listener receives
        // this same params object and sets alpha back to 1.
        windowParams.alpha = .5f;
        activity.getWindow().setAttributes(windowParams);
        View contentView = activity.getLayoutInflater().inflate(R.layout.item_popup_select_account, null);
        // Width copies clRoot's width at call time, while the bank-list popup below uses
        // MATCH_PARENT.
        accountPopup = CommonPopWindow.Builder.build(activity, contentView)
                .setSize(clRoot.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .createPopupWindow();
        accountPopup.showAtAnchorView(clRoot, 4, 0);
        //关闭时恢复背景透明度
        accountPopup.setOnDismissListener(new AccountPopupDismissListener(this, windowParams, activity));
        bindPopupClicks(contentView);

    }

    @Override
    public void showBankPopup(Activity activity, ConstraintLayout clRoot, List<PopupBankBean.BanksListBean> banksList) {
        //设置背景颜色
        WindowManager.LayoutParams windowParams = activity.getWindow().getAttributes();
        windowParams.alpha = .5f;
        activity.getWindow().setAttributes(windowParams);
        View contentView = activity.getLayoutInflater().inflate(R.layout.item_popup_bank_list, null);
        bankPopup = CommonPopWindow.Builder.build(activity, contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .createPopupWindow();
        bankPopup.showAtAnchorView(clRoot, 4, 0);
        //关闭时恢复背景透明度
        bankPopup.setOnDismissListener(new BankListPopupDismissListener(this, windowParams, activity));
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        BaseQuickAdapter adapter = new PopupBankAdapter(R.layout.item_popup_bank, banksList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        View viewById = contentView.findViewById(R.id.btn_cancel);
        viewById.setOnClickListener(v -> bankPopup.dismiss());
        // Selecting a row passes that row's bean to the view and closes the popup; the cancel
        // button only closes it.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            PopupBankBean.BanksListBean item = (PopupBankBean.BanksListBean) adapter1.getItem(position);
            baseView.checkBankSuccess(item);
            bankPopup.dismiss();
        });
    }
}
