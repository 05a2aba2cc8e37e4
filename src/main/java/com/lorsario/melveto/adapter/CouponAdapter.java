/*
 * Binds coupon rows, choosing the look from a status fixed for the whole adapter at construction
 * rather than read from each coupon. Each row shows the price, title, subhead and validity date,
 * and a tap on tv_coupon reaches the adapter's child click listener.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.CouponBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {

    private int couponStatus;

    public CouponAdapter(int layoutResId, @Nullable List<CouponBean.CouponListBean> data, int couponStatus) {
        super(layoutResId, data);
        this.couponStatus = couponStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.CouponListBean bean) {
        Context context = helper.itemView.getContext();
        ViewSwitcher viewSwitcher = helper.itemView.findViewById(R.id.viewSwitcher);
        ImageView ivCoupon = helper.itemView.findViewById(R.id.iv_coupon);

        // Status 0 shows the first ViewSwitcher child, and any other value shows the second.
        viewSwitcher.setDisplayedChild(couponStatus == 0 ? 0 : 1);
        helper.setText(R.id.tv_money, String.valueOf(bean.getPrice()));
        helper.setText(R.id.tv_active, bean.getTitle());
        helper.setText(R.id.tv_title, bean.getSubhead());
        helper.setText(R.id.tv_date, context.getResources().getString(R.string.valid_date, bean.getValidDate()));

        // Status 1 loads the used icon, and every other status, 0 included, loads the overdue
        // icon.
        GlideHelper.getRequestManager(context).load(couponStatus == 1 ? R.mipmap.icon_used : R.mipmap.icon_overdue).into(ivCoupon);
        helper.addOnClickListener(R.id.tv_coupon);
    }
}
