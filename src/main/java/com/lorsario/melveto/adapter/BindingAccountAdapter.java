/*
 * Lists saved bank cards with bank name, card number, a default label and the bank logo, and sends
 * taps on the row root to the item-child click listener.
 */
package com.lorsario.melveto.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.BindingAccountBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 绑定银行卡adapter
 * </pre>
 */
public class BindingAccountAdapter extends BaseQuickAdapter<BindingAccountBean.MyBanksListBean, BaseViewHolder> {
    public BindingAccountAdapter(int layoutResId, @Nullable List<BindingAccountBean.MyBanksListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindingAccountBean.MyBanksListBean item) {
        ImageView account_type = helper.itemView.findViewById(R.id.iv_account_type);//账户类型logo
        helper.setText(R.id.tv_account_name, item.getBankName());
        helper.setText(R.id.tv_account_number, item.getBankCard());
        // Status 0 means default: the label is shown with its text. Otherwise the label is gone
        // and its text emptied.
        helper.setGone(R.id.tv_default, item.getDefaultStatus() == 0);
        helper.setText(R.id.tv_default, item.getDefaultStatus() == 0 ? "默认" : "");
        // The logo URL is kept as a view tag keyed by the view's id, so a rebind with the same URL
        // skips Glide. getBankThumb() must be non-null, since equals is called on it.
        if (!item.getBankThumb().equals(account_type.getTag(R.id.iv_account_type))) {
            GlideHelper.getRequestManager(helper.itemView.getContext()).load(item.getBankThumb()).into(account_type);
            account_type.setTag(R.id.iv_account_type, item.getBankThumb());
        }
        helper.addOnClickListener(R.id.item_root);
    }
}
