/*
 * Renders an order's detail page as a list of three row kinds: the order content with its lessons
 * and amounts, the delivery address, and the order info with its times. The constructor maps view
 * types 0, 1 and 2 to their layouts, and convert picks the binding by the holder's view type,
 * reading only the part of the bean that kind of row uses. Each bean's item type therefore decides
 * which sub-object must be present on it.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.OrderDetailsBean;
import com.lorsario.melveto.widget.DividerItemDecoration;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 订单详情
 */
public class OrderDetailsAdapter extends BaseMultiItemQuickAdapter<OrderDetailsBean, BaseViewHolder> {

    public OrderDetailsAdapter(List<OrderDetailsBean> data) {
        super(data);
        // Each number must match what the beans give as their item type, since the switch in
        // convert branches on the same 0, 1 and 2.
        addItemType(0, R.layout.item_order_details_content);
        addItemType(1, R.layout.item_order_details_address);
        addItemType(2, R.layout.item_order_details_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean item) {
        Context context = helper.itemView.getContext();
        // The holder's view type selects the branch, so the binding always matches the layout that
        // was inflated for the row.
        switch (helper.getItemViewType()) {
            case 0:
                // Content row: payment status, nested lesson list, coupon row and amount paid, all
                // read from the bean's orders object.
                helper.setText(R.id.tv_payment_status, item.getOrders().getPayStatusName());

                // A fresh item adapter and layout manager are set on every bind so a recycled row
                // shows this order's lessons.
                RecyclerView mRecyclerView = helper.itemView.findViewById(R.id.recycler);
                OrderItemAdapter orderItemAdapter = new OrderItemAdapter(R.layout.item_order_lesson, item.getOrders().getOrdersDetailList());
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setAdapter(orderItemAdapter);
                // A decoration is added on the first bind of this row, with a 20 size and the line
                // colour.
                if (mRecyclerView.getItemDecorationCount() == 0) {
                    mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.color.colorLine, 20));
                }

                // The coupon row shows only when the discount is above zero.
                helper.setVisible(R.id.ll_active, item.getOrders().getCouponMoney() > 0);
                helper.setText(R.id.tv_active_name, item.getOrders().getCouponName());
                helper.setText(R.id.tv_discount_money, context.getResources().getString(R.string.money_num, item.getOrders().getCouponMoney()));
                // The paid amount uses the plain money format, while the discount above uses the
                // money_num format.
                helper.setText(R.id.tv_amount_money, context.getResources().getString(R.string.money, item.getOrders().getPayMoney()));
                break;
            case 1:
                // Address row: the consignee name is shown, or the account name when the consignee
                // is null or empty.
                helper.setText(R.id.tv_name, StringUtils.isEmpty(item.getAddressBean().getConsignee()) ?
                        item.getAddressBean().getAccountName() : item.getAddressBean().getConsignee());
                helper.setText(R.id.tv_mobile, item.getAddressBean().getConsigneeMobile());
                helper.setText(R.id.tv_address, item.getAddressBean().getConsigneeAddress());
                break;
            case 2:
                // Info row: order number and creation time are always filled; the time rows below
                // depend on the pay status.
                helper.setText(R.id.tv_order_number, context.getResources().getString(R.string.order_number, item.getOrderInfoBean().getOrderSn()));
                helper.setText(R.id.tv_order_time, context.getResources().getString(R.string.create_order_time, item.getOrderInfoBean().getCreateTime()));
                // The pay status decides which time rows appear. 1 shows the payment time. -1
                // shows the cancel time (updateTime). 5 shows the payment and refund-applied
                // times. 6 shows the cancel and refund-success times. 0 hides all three.
                // Any other value leaves the rows as the view already had them. setGone(id, false)
                // removes a row from the layout entirely, while setVisible(id, true) shows it.
                switch (item.getOrderInfoBean().getPayStatus()) {
                    case 1:
                        helper.setText(R.id.tv_order_payment_time, context.getResources().getString(R.string.payment_order_time, item.getOrderInfoBean().getPayTime()));
                        helper.setVisible(R.id.tv_order_payment_time, true);
                        helper.setGone(R.id.tv_order_cancel_time, false);
                        helper.setGone(R.id.tv_order_refund_time, false);
                        break;
                    case -1:
                        helper.setText(R.id.tv_order_cancel_time, context.getResources().getString(R.string.cancel_order_time, item.getOrderInfoBean().getUpdateTime()));
                        helper.setGone(R.id.tv_order_payment_time, false);
                        helper.setVisible(R.id.tv_order_cancel_time, true);
                        helper.setGone(R.id.tv_order_refund_time, false);
                        break;
                    // Both the payment and refund rows show here, with the refund row taken from
                    // refundTime; status 6 below fills it from refundSuccessTime instead.
                    case 5:
                        helper.setText(R.id.tv_order_payment_time, context.getResources().getString(R.string.payment_order_time, item.getOrderInfoBean().getPayTime()));
                        helper.setText(R.id.tv_order_refund_time, context.getResources().getString(R.string.refund_order_time, item.getOrderInfoBean().getRefundTime()));
                        helper.setVisible(R.id.tv_order_payment_time, true);
                        helper.setGone(R.id.tv_order_cancel_time, false);
                        helper.setVisible(R.id.tv_order_refund_time, true);
                        break;
                    case 6:
                        helper.setText(R.id.tv_order_cancel_time, context.getResources().getString(R.string.cancel_order_time, item.getOrderInfoBean().getUpdateTime()));
                        helper.setText(R.id.tv_order_refund_time, context.getResources().getString(R.string.refund_order_time, item.getOrderInfoBean().getRefundSuccessTime()));
                        helper.setGone(R.id.tv_order_payment_time, false);
                        helper.setVisible(R.id.tv_order_cancel_time, true);
                        helper.setVisible(R.id.tv_order_refund_time, true);
                        break;
                    // Status 0 sets no text at all and only removes the three time rows.
                    case 0:
                        helper.setGone(R.id.tv_order_payment_time, false);
                        helper.setGone(R.id.tv_order_cancel_time, false);
                        helper.setGone(R.id.tv_order_refund_time, false);
                        break;
                    default:
                        break;
                }
                break;
            // A view type other than 0, 1 or 2 binds nothing.
            default:
                break;
        }
    }
}
