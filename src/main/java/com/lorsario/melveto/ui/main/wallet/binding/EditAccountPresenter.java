/*
 * Presenter for the edit-account screen: it shows the bank picker popup and sends the bank-list,
 * delete and update requests. Each request goes through addDisposable with a small observer, which
 * reports back through baseView via bankListSuccess or upDataBankSuccess, or toasts the error.
 * While open, the popup dims the activity window, and its item click hands the chosen bank to
 * checkBankSuccess.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.PopupBankAdapter;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.PopupBankBean;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAccountPresenter extends BasePresenter<EditAccountView> implements EditAccountPresenterContract {
    /**
     * Holds the latest popup and is reassigned on every showBankPopup call. The cancel and
     * item-click lambdas read it at click time, so they close the most recently shown popup.
     */
    private CommonPopWindow popWindow;

    public EditAccountPresenter(EditAccountView baseView) {
        super(baseView);
    }

    @Override
    public void showBankPopup(final Activity activity, LinearLayout layoutView, final List<PopupBankBean.BanksListBean> bankList) {
        // Dims the whole window to half opacity. BankPopupDismissListener sets alpha back to 1 on
        // this same params object when the popup closes.
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        activity.getWindow().setAttributes(layoutParams);
        View view = activity.getLayoutInflater().inflate(R.layout.item_popup_bank_list, null);
        popWindow = CommonPopWindow.Builder.build(activity, view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .createPopupWindow();
        // The popup is shown first; its RecyclerView is then set up on the already inflated
        // content view.
        popWindow.showAtAnchorView(layoutView, 4, 0);
        popWindow.setOnDismissListener(new BankPopupDismissListener(this, layoutParams, activity));
        RecyclerView rv = view.findViewById(R.id.recycler);
        final PopupBankAdapter bankAdapter = new PopupBankAdapter(R.layout.item_popup_bank, bankList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(bankAdapter);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> popWindow.dismiss());

        // A child-view click in a row makes that row's item the selected bank, then closes the
        // popup, which also restores the window alpha.
        bankAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            PopupBankBean.BanksListBean bean = (PopupBankBean.BanksListBean) adapter.getItem(position);
            baseView.checkBankSuccess(bean);
            popWindow.dismiss();
        });
    }

    @Override
    public void checkBank(int accountType) {
        Map<String, Object> params = new HashMap<>();
        // The given value is sent unchanged as "status".
        params.put("status", accountType);
        // Results arrive through EditAccountBankListObserver, which feeds bankListSuccess.
        addDisposable(apiServer.checkBank(params), new EditAccountBankListObserver(this, baseView));
    }

    @Override
    public void deleteBank(int bankId) {
        Map<String, Object> params = new HashMap<>();
        // The server is told which record to delete only by "id".
        params.put("id", bankId);
        addDisposable(apiServer.deleteBank(params), new DeleteBankObserver(this, baseView));
    }

    @Override
    public void upDataBank(Map<String, Object> params) {
        // The activity builds and validates the params map; it is passed on unchanged.
        addDisposable(apiServer.upDataBank(params), new UpDataBankObserver(this, baseView));
    }
}
