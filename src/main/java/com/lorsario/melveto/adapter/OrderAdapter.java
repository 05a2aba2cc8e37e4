/*
 * Binds one order per row: the order number and pay status, a nested vertical list of the order's
 * lessons, a coupon row, the amount payable, and click targets for the row and its two buttons.
 * Clicks are not handled here; they are reported through the adapter's child-click listener to
 * whoever set it.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.OrderBean;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.lorsario.melveto.widget.recycler.NoTouchRecyclerView;

/**
 * 订单列表
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean.OrdersListBean, BaseViewHolder> {

    protected OrderAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrdersListBean item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_order, context.getResources().getString(R.string.order_number, item.getOrderSn()));
        helper.setText(R.id.tv_status, item.getPayStatusName());

        // The nested list gets a new item adapter and layout manager on every bind, so a recycled
        // row shows this order's lessons rather than the previous one's.
        RecyclerView mRecyclerView = (NoTouchRecyclerView) helper.itemView.findViewById(R.id.recycler);
        OrderItemAdapter orderItemAdapter = new OrderItemAdapter(R.layout.item_order_lesson, item.getOrdersDetailList());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);

        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(orderItemAdapter);
        // Recycled rows keep their decorations, so the count check stops another divider being
        // stacked on each rebind.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.color.colorLine, 20));
        }

        // The coupon row shows only for a discount above zero; a zero amount hides it.
        helper.setVisible(R.id.ll_active, item.getCouponMoney() > 0);
        helper.setText(R.id.tv_active_name, item.getCouponName());
        helper.setText(R.id.tv_discount_money, context.getResources().getString(R.string.money_num, item.getCouponMoney()));
        helper.setText(R.id.tv_payment_status, context.getResources().getString(R.string.payable, item.getPayMoney()));
        helper.addOnClickListener(R.id.layout_root);
        helper.addOnClickListener(R.id.button1);
        helper.addOnClickListener(R.id.button2);
    }
}
