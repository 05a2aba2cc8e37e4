/*
 * Drives a buy-now order from request to payment. initToolbar reads the extras and asks the
 * presenter for the order's courses, which buyDirectSuccess puts into the list built in initData
 * and sums into the shown price; that response must therefore arrive after initData has created
 * orderAdapter. The address comes in over EventBus through onEvent and the pay method from the two
 * checkbox clicks, and tv_payment sends both with id, ids and couponId to the presenter.
 * paymentSuccess then starts the WeChat or Alipay payment for the type it is handed.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorsario.melveto.App;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.ConfirmOrderAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AddressManageBean;
import com.lorsario.melveto.pojo.ConfirmOrderBean;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.ui.main.mine.help.GoodsAddressActivity;
import com.lorsario.melveto.utils.ShareHelper;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Buy-now confirm-order screen opened from a live course. It loads the courses of the order for
 * the "id" and "ids" extras, shows the coupon chosen on the course page, and pays with WeChat or
 * Alipay once an address and a payment method are chosen.
 */
public class PaymentOrderActivity extends BaseActivity<PaymentOrderPresenter> implements PaymentOrderView {

    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clv_address)
    ConstraintLayout clvAddress;
    @BindView(R.id.viewSwitcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_weChat)
    ImageView ivWeChat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_payment_money)
    TextView tvPaymentMoney;
    @BindView(R.id.tv_payment)
    TextView tvPayment;

    private ConfirmOrderAdapter orderAdapter;
    /**
     * The adapter holds this same list object, so it is only cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<ConfirmOrderBean.LiveCurriculumListBean> courses = new ArrayList<>();
    //课程ID
    private int id;
    //选中的套餐ID
    private String ids;
    //优惠券ID，-1 为未选
    private int couponId = -1;
    //优惠金额
    private double couponPrice;
    //支付方式 1 = 微信 2 = 支付宝
    private int payType = -1;
    //地址ID
    private int addressId = 0;

    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_order;
    }

    @Override
    protected PaymentOrderPresenter createPresenter() {
        return new PaymentPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a repeated call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText(getResources().getString(R.string.payment_order));
        String subhead = null;
        // Without extras, id stays 0, ids null, couponId -1 and couponPrice 0, and the request
        // still goes out with those values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            id = extras.getInt("id");
            ids = extras.getString("ids");
            // The -1 default keeps the no-coupon meaning when the extra is absent; a missing price
            // reads as 0.0, so totals are left unchanged.
            couponId = extras.getInt("couponId", -1);
            couponPrice = extras.getDouble("price");
            subhead = extras.getString("subhead");
        }
        tvDiscount.setText(StringUtils.isEmpty(subhead) ? "暂无优惠" : subhead);
        // Child 1 is the no-address state; only onEvent with a named address switches to child 0.
        viewSwitcher.setDisplayedChild(1);
        // The courses come back through buyDirectSuccess.
        mPresenter.queryPayStatus(id, ids, sp.getString("deviceID"));
    }

    @Override
    protected void initData() {
        orderAdapter = new ConfirmOrderAdapter(R.layout.item_order_lesson, courses);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(orderAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(this, 1, R.color.colorLine, 1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initToolbar so the bus stops delivering address events to
        // a finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void buyDirectSuccess(ConfirmOrderBean bean) {
        // Clearing first means a repeated response replaces the list rather than appending to it;
        // a null course list leaves it empty with a total of 0 before the coupon.
        courses.clear();
        double total = 0;
        if (bean.getLiveCurriculumList() != null) {
            courses.addAll(bean.getLiveCurriculumList());
            for (ConfirmOrderBean.LiveCurriculumListBean course : courses) {
                total += course.getCurrentPrice();
            }
        }
        orderAdapter.notifyDataSetChanged();
        // The coupon chosen on the course page is taken off the sum of the current prices.
        tvMoney.setText(getResources().getString(R.string.money, total - couponPrice));
        // Both money views show the same figure: courses at 30 and 50 with couponPrice 10 give 70.
        tvPaymentMoney.setText(getResources().getString(R.string.money, total - couponPrice));
    }

    //返回的收货地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressManageBean.AddressBean b) {
        // A bean with a null name counts as the address being removed: addressId goes back to 0,
        // which blocks payment, and the switcher returns to the no-address child.
        if (b.getName() != null) {
            addressId = b.getId();
            viewSwitcher.setDisplayedChild(0);
            tvName.setText(b.getName());
            tvMobile.setText(b.getMobile());
            tvAddress.setText(b.getFullAddress() + " " + b.getAddressInfo());
        } else {
            addressId = 0;
            viewSwitcher.setDisplayedChild(1);
        }
    }

    @Override
    public void paymentSuccess(PaymentBean paymentBean, int type) {
        // Any type other than 1, not only 2, takes the Alipay branch.
        if (type == 1) {
            // When WeChat is missing the method returns after the toast and no request is sent.
            if (!ShareHelper.isWechatInstalled(this)) {
                ToastUtil.showShortCenter("未安装客户端");
                return;
            }
            // The app id comes from the server response and is registered before sendReq uses it.
            App.wxapi.registerApp(paymentBean.getAppid());
            PayReq payReq = new PayReq();
            payReq.appId = paymentBean.getAppid();
            payReq.partnerId = paymentBean.getPartnerid();
            payReq.prepayId = paymentBean.getPrepayid();
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = paymentBean.getNoncestr();
            payReq.timeStamp = paymentBean.getTimestamp();
            payReq.sign = paymentBean.getSign();
            // Only whether sendReq accepted the request is logged here; the payment outcome is not
            // read in this method.
            Log.w("支付结果:", App.wxapi.sendReq(payReq) + "");
        } else {
            // payV2 blocks, so Alipay runs on its own thread and answers through handler.
            new Thread(new AlipayTaskRunnable(this, paymentBean)).start();
        }
    }

    @OnClick({R.id.iv_left, R.id.clv_address, R.id.tv_add, R.id.iv_weChat, R.id.iv_alipay, R.id.tv_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.clv_address:
            case R.id.tv_add:
                // The new address comes back through onEvent.
                startActivity(GoodsAddressActivity.class);
                break;
            // Choosing one method sets payType and unchecks the other icon, so only one stays
            // selected; nothing is paid until tv_payment.
            case R.id.iv_weChat:
                payType = 1;
                ivWeChat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox_select));
                ivAlipay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox));
                break;
            case R.id.iv_alipay:
                payType = 2;
                ivWeChat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox));
                ivAlipay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox_select));
                break;
            case R.id.tv_payment:
                // The address is checked first, so with neither set only the address toast shows.
                if (addressId == 0) {
                    ToastUtil.showShort("请添加收货地址");
                    return;
                }
                if (payType == -1) {
                    ToastUtil.showShort("请选择支付方式");
                    return;
                }
                // id and addressId are always sent, ids only when non-empty and couponId only when
                // not -1; for example id 5, addressId 9, no ids and no coupon send {id=5,
                // addressId=9}.
                Map<String, Object> params = new HashMap<>();
                params.put("id", id);
                params.put("addressId", addressId);
                if (StringUtils.isNotEmpty(ids))
                    params.put("ids", ids);
                if (couponId != -1)
                    params.put("couponId", couponId);
                // payType travels with the request and comes back to paymentSuccess, which picks
                // the SDK by it.
                mPresenter.pay(params, payType);
                break;
        }
    }
}
