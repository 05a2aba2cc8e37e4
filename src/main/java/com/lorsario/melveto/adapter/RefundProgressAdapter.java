/*
 * Shows a refund's progress as a timeline in which each entry is drawn with a top, middle or
 * bottom layout chosen by its item type 0, 1 or 2. convert fills the content text and the refund
 * time into the view ids specific to that layout.
 */
package com.lorsario.melveto.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.RefundProgressBean;

import java.util.List;

public class RefundProgressAdapter extends BaseMultiItemQuickAdapter<RefundProgressBean.RefundListBean, BaseViewHolder> {

    public RefundProgressAdapter(List<RefundProgressBean.RefundListBean> data) {
        super(data);
        addItemType(0, R.layout.item_refund_progress_top);
        addItemType(1, R.layout.item_refund_progress_middle);
        addItemType(2, R.layout.item_refund_progress_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundProgressBean.RefundListBean item) {
        // Switches on the bean's own item type, which also chose the layout, so each case writes
        // only to ids that exist in its layout.
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_top_content, item.getContent());
                helper.setText(R.id.tv_top_time, item.getRefund_time());
                break;
            case 1:
                helper.setText(R.id.tv_middle_content, item.getContent());
                helper.setText(R.id.tv_middle_time, item.getRefund_time());
                break;
            case 2:
                helper.setText(R.id.tv_bottom_content, item.getContent());
                helper.setText(R.id.tv_bottom_time, item.getRefund_time());
                break;
        }
    }
}
