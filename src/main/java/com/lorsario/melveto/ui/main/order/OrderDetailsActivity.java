/*
 * Shows one order, found by the "id" intent extra, and acts on it by pay status. Each onResume
 * asks the presenter for the details. orderDetails then rebuilds three list rows (item types 0, 1
 * and 2) and sets the two button labels from the pay status. Button taps use that same status to
 * call the presenter to cancel, delete or pay, or to open the refund reason, refund progress or
 * contact screens. On a successful payment reply, the screen either sends a WeChat pay request
 * (type 1) or starts PayTaskRunnable on a new thread, then closes.
 */
package com.lorsario.melveto.ui.main.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorsario.melveto.App;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.OrderDetailsAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.OrderDetailsBean;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.ui.main.order.progress.RefundProgressActivity;
import com.lorsario.melveto.ui.main.order.reason.RefundReasonActivity;
import com.lorsario.melveto.utils.ContactUtils;
import com.lorsario.melveto.utils.ShareHelper;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单 》订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenterApi> implements OrderDetailsView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    /**
     * Backing list of the adapter. It is cleared and refilled with three rows on each details
     * response.
     */
    private List<OrderDetailsBean> orderList = new ArrayList<>();
    private OrderDetailsAdapter adapter;
    /**
     * The order id that every presenter call and refund screen receives.
     */
    private String orderId;
    /**
     * Null until the first details response; both button handlers check it.
     */
    private OrderDetailsBean detailsBean;

    @Override
    protected OrderDetailsPresenterApi createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.order_details));
        if (getIntent()!=null){
            // The order id is read from the extra key "id".
            orderId = getIntent().getExtras().getString("id");
        }
    }

    @Override
    protected void initData() {
        adapter = new OrderDetailsAdapter(orderList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status is fetched again after returning from the refund
        // screens.
        mPresenter.loadOrderDetails(orderId);
    }

    @OnClick({R.id.iv_left, R.id.button1, R.id.button2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击
            case R.id.iv_left:
                finish();
                break;
            case R.id.button1:
                if (detailsBean == null) {
                    // Before the first response arrives, a tap does nothing.
                    break;
                }
                // By pay status: 0 cancel, 1 refund, -1 delete, 5 and 6 the refund's progress.
                switch (detailsBean.getOrders().getPayStatus()) {
                    case 0:
                        mPresenter.cancelOrder(orderId);
                        break;
                    case 1:
                        refundEventSuccess(1, orderId);
                        break;
                    case -1:
                        mPresenter.deleteOrder(orderId);
                        break;
                    // Any status other than 0, 1 and -1 opens refund progress, matching button1's
                    // progress label.
                    default:
                        progressEventSuccess(1, orderId);
                        break;
                }
                break;
            case R.id.button2:
                if (detailsBean == null) {
                    break;
                }
                // Shown for 0 (pay with Alipay, answered by PayResultHandler) and 1 (contact us).
                if (detailsBean.getOrders().getPayStatus() == 0) {
                    // Type id 2 is passed here; paymentOrderSuccess sends any type other than 1 to
                    // PayTaskRunnable.
                    mPresenter.paymentOrder(orderId, 2);
                } else {
                    contactEventSuccess();
                }
                break;
        }
    }

    /**
     * 订单详情
     */
    @Override
    public void orderDetails(OrderDetailsBean detailsBean) {
        this.detailsBean = detailsBean;
        // Clearing first stops repeated resumes from stacking duplicate rows.
        orderList.clear();
        // Row type 0 carries the whole orders object.
        OrderDetailsBean orderDetailsBean = new OrderDetailsBean();
        orderDetailsBean.setItemType(0);
        orderDetailsBean.setOrders(detailsBean.getOrders());
        orderList.add(orderDetailsBean);
        OrderDetailsBean bean2 = new OrderDetailsBean();
        // Row type 1 copies the account, consignee and coupon fields into its own AddressBean.
        bean2.setItemType(1);
        //新建地址对象
        OrderDetailsBean.AddressBean addressBean = new OrderDetailsBean.AddressBean();
        addressBean.setAccountId(detailsBean.getOrders().getAccountId());
        addressBean.setAccountName(detailsBean.getOrders().getAccountName());
        addressBean.setConsignee(detailsBean.getOrders().getConsignee());
        addressBean.setConsigneeAddress(detailsBean.getOrders().getConsigneeAddress());
        addressBean.setConsigneeMobile(detailsBean.getOrders().getConsigneeMobile());
        addressBean.setCouponName(detailsBean.getOrders().getCouponName());
        addressBean.setCouponMoney(detailsBean.getOrders().getCouponMoney());
        addressBean.setPayStatus(detailsBean.getOrders().getPayStatus());
        bean2.setAddressBean(addressBean);
        orderList.add(bean2);
        OrderDetailsBean bean3 = new OrderDetailsBean();
        // Row type 2 copies the order number, the timestamps and the refund fields. Each row also
        // gets the pay status.
        bean3.setItemType(2);
        //新建订单信息对象
        OrderDetailsBean.OrderInfoBean orderInfoBean = new OrderDetailsBean.OrderInfoBean();
        orderInfoBean.setOrderSn(detailsBean.getOrders().getOrderSn());
        orderInfoBean.setCreateTime(detailsBean.getOrders().getCreateTime());
        orderInfoBean.setPayTime(detailsBean.getOrders().getPayTime());
        orderInfoBean.setDeliveryTime(detailsBean.getOrders().getDeliveryTime());
        orderInfoBean.setReceivingTime(detailsBean.getOrders().getReceivingTime());
        orderInfoBean.setRefundCause(detailsBean.getOrders().getRefundCause());
        orderInfoBean.setRefundTime(detailsBean.getOrders().getRefundTime());
        orderInfoBean.setRefundSuccessTime(detailsBean.getOrders().getRefundSuccessTime());
        orderInfoBean.setRefundFailedTime(detailsBean.getOrders().getRefundFailedTime());
        orderInfoBean.setUpdateTime(detailsBean.getOrders().getUpdateTime());
        orderInfoBean.setPayStatus(detailsBean.getOrders().getPayStatus());
        bean3.setOrderInfoBean(orderInfoBean);
        orderList.add(bean3);
        // Notified once, after all three rows are in place.
        adapter.notifyDataSetChanged();
        int payStatus = detailsBean.getOrders().getPayStatus();
        // The labels follow the same statuses as the click switch. For example, status 1 shows
        // "申请退款" and opens the refund reason screen, while status 5 shows the refund progress
        // label and opens progress.
        button1.setText(payStatus == 0 ? "取消订单" : payStatus == 1 ? "申请退款" : payStatus == -1 ? "删除订单" : getString(R.string.refund_progress));
        button2.setText(payStatus == 0 ? "去支付" : "联系我们");
        // button2 is shown only for statuses 0 and 1, the two cases its handler distinguishes.
        button2.setVisibility(payStatus == 0 || payStatus == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 退款事件
     */
    public void refundEventSuccess(int type, String orderId) {
        Bundle bundle = new Bundle();
        // The id goes under the "orderId" key, not "id".
        bundle.putString("orderId", orderId);
        startActivity(RefundReasonActivity.class, bundle);
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelOrderSuccess(String msg) {
        ToastUtil.showShort(msg);
        // After a successful cancel, the screen closes.
        finish();
    }

    /**
     * 删除订单
     */
    @Override
    public void deleteOrderSuccess(String msg) {
        ToastUtil.showShort(msg);
        finish();
    }

    /**
     * 退款详情
     */
    public void progressEventSuccess(int type, String orderId) {
        Bundle bundle = new Bundle();
        // The same "orderId" key is used for the progress screen.
        bundle.putString("orderId", orderId);
        startActivity(RefundProgressActivity.class, bundle);
    }

    /**
     * 联系我们
     */
    public void contactEventSuccess() {
        ContactUtils.openOnlineService(this);
    }

    /**
     * 支付
     */
    @Override
    public void paymentOrderSuccess(PaymentBean bean, int typeId) {
        // Type 1 takes the WeChat path; any other type goes to PayTaskRunnable.
        if (typeId == 1) {
            if (!ShareHelper.isWechatInstalled(mContext)) {
                ToastUtil.showShortCenter("未安装客户端");
                // Returns without calling finish, so the screen stays open when WeChat is missing.
                return;
            }
            App.wxapi.registerApp(bean.getAppid());
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            // "Sign=WXPay" is the fixed package value that the WeChat pay SDK expects for app
            // payments. The other fields come straight from the server's PaymentBean.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.sign = bean.getSign();
            // Hands the request to WeChat; no result is read here.
            App.wxapi.sendReq(req);
        } else {
            // Runs the payment task off the main thread, passing this activity and the payment
            // data.
            PayTaskRunnable runnabe = new PayTaskRunnable(OrderDetailsActivity.this, bean);
            Thread thread = new Thread(runnabe);
            thread.start();
        }
        // Both paths that send a payment close the screen right after handing it off.
        finish();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);


}
