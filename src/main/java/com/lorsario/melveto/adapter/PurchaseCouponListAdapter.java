/*
 * Lists coupons on the order submission screen with a title, a subhead and a checkbox drawn from
 * each coupon's selected flag.
 */
package com.lorsario.melveto.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.PurchasePaymentBean;

import java.util.List;

/**
 * 提交订单 选择优惠券标签
 */
public class PurchaseCouponListAdapter extends BaseQuickAdapter<PurchasePaymentBean.CouponListBean, BaseViewHolder> {

    public PurchaseCouponListAdapter(int layoutResId, @Nullable List<PurchasePaymentBean.CouponListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchasePaymentBean.CouponListBean item) {
        ImageView ivCheckBox = helper.itemView.findViewById(R.id.iv_check);

        helper.setText(R.id.tv_type, item.getTitle());
        helper.setText(R.id.tv_name, item.getSubhead());
        // The icon reflects isSelect only at bind time; the adapter never changes the flag, so the
        // host must update it and refresh the row for the check to move.
        ivCheckBox.setImageDrawable(ContextCompat.getDrawable(mContext, item.isSelect() ?
                R.drawable.ic_checkbox_select : R.drawable.ic_checkbox));
        helper.addOnClickListener(R.id.iv_check);
    }
}
