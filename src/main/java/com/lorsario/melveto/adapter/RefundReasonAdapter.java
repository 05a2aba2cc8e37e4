/*
 * Lists refund reasons as checkbox rows. Each row's icon mirrors the bean's isSelect flag, and
 * taps on the icon or the whole row go to the item-child click listener.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.RefundReasonBean;

import java.util.List;

public class RefundReasonAdapter extends BaseQuickAdapter<RefundReasonBean.RefundReasonListBean, BaseViewHolder> {

    public RefundReasonAdapter(int layoutResId, @Nullable List<RefundReasonBean.RefundReasonListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundReasonBean.RefundReasonListBean item) {
        // The adapter never changes isSelect itself, so the click handler must flip the flag and
        // refresh the row for the icon to change.
        if (item.isSelect()) {
            helper.setImageDrawable(R.id.iv_click, ContextCompat.getDrawable(mContext, R.drawable.ic_checkbox_select));
        } else {
            helper.setImageDrawable(R.id.iv_click, ContextCompat.getDrawable(mContext, R.drawable.ic_checkbox));
        }
        helper.setText(R.id.tv_reason, item.getName());
        helper.addOnClickListener(R.id.iv_click);
        helper.addOnClickListener(R.id.item_layout);
    }
}
