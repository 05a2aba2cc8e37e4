/*
 * Lists bank names, one per row; a tap on a name is reported through the adapter's child-click
 * listener, which the host sets.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.PopupBankBean;

import java.util.List;

/**
 * 支持银行列表
 */
public class PopupBankAdapter extends BaseQuickAdapter<PopupBankBean.BanksListBean, BaseViewHolder> {

    public PopupBankAdapter(int layoutResId, @Nullable List<PopupBankBean.BanksListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopupBankBean.BanksListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Only the name view is registered, so taps elsewhere in the row are not reported as child
        // clicks.
        helper.addOnClickListener(R.id.tv_name);
    }
}
