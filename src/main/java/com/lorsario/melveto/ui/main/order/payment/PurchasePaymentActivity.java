/*
 * Checkout screen for cart items. It calls the presenter's buyCarts, renders the returned
 * PurchasePaymentBean in buyCartsSuccess, and lets the user choose an address, a coupon and WeChat
 * or Alipay before it submits the payment and launches the chosen SDK. The callbacks share the
 * screen's state in fields: buyCartsSuccess fills the lists and addressId, onEvent and upData
 * change the address and the coupon, and the tv_payment click reads all of them to build the
 * request. EventBus is registered in initToolbar and unregistered in onDestroy.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorsario.melveto.App;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.PurchasePaymentAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AddressManageBean;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.pojo.PurchasePaymentBean;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.ui.main.mine.help.GoodsAddressActivity;
import com.lorsario.melveto.ui.main.mine.help.AddressListActivity;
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

public class PurchasePaymentActivity extends BaseActivity<PaymentPresenterApi> implements PaymentView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_weChat)
    ImageView ivWeChat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.clv_address)
    ConstraintLayout clvAddress;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.viewSwitcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_payment_money)
    TextView tvPaymentMoney;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;

    /**
     * Built in initData over validCarts and keeps that list object, so rows refresh when the list
     * changes in place.
     */
    private PurchasePaymentAdapter paymentAdapter;
    //优惠券ID
    private int couponId = -1;

    /**
     * The adapter keeps this same instance for its whole life, so buyCartsSuccess clears and
     * refills it and never replaces it.
     */
    private List<PurchasePaymentBean.ValidCartsListBean> validCarts = new ArrayList<>();
    /**
     * Filled by buyCartsSuccess and later replaced wholesale by upData; an empty list blocks the
     * coupon popup.
     */
    private List<PurchasePaymentBean.CouponListBean> coupons = new ArrayList<>();
    //支付方式 1 = 微信 2 = 支付宝
    private int payType = -1;

    //地址ID
    private int addressId = 0;

    /**
     * Comes from the "ids" extra; it goes to buyCarts and, when non-empty, into the "ids" payment
     * parameter.
     */
    private String orderIds;

    /**
     * Holds the last cart response; upData reads its totalPrice, so it must be set before a coupon
     * is applied.
     */
    private PurchasePaymentBean purchaseBean;
    /**
     * Comes from the "by" extra; on back, "home" reopens MainActivity and "direct" reopens
     * DirectDetailsActivity.
     */
    private String source;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_payment;
    }

    @Override
    protected PaymentPresenterApi createPresenter() {
        return new PaymentPresenterImpl(this);
    }

    /**
     * The annotation turns off Android lint's HandlerLeak check for this field; the handler
     * receives this activity when it is built.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PaymentResultHandler(this);

    //设置默认收货地址
    @Override
    public void buyCartsSuccess(PurchasePaymentBean purchasePaymentBean) {
        // Both lists are cleared first so that a repeated response does not append duplicates.
        // With an address the method shows child 0 and takes the address id; without one it shows
        // child 1 and leaves addressId unchanged.
        validCarts.clear();
        coupons.clear();
        this.purchaseBean = purchasePaymentBean;
        if (purchasePaymentBean.getAddress() != null){
            viewSwitcher.setDisplayedChild(0);
            tvName.setText(purchasePaymentBean.getAddress().getName());
            tvMobile.setText(purchasePaymentBean.getAddress().getMobile());
            tvAddress.setText(purchasePaymentBean.getAddress().getFullAddress() + " " + purchasePaymentBean.getAddress().getAddressInfo());
            addressId = purchasePaymentBean.getAddress().getId();
        }else {
            viewSwitcher.setDisplayedChild(1);
        }

        // Both money labels start at the undiscounted total; for example "120.5" parses to 120.5
        // before R.string.money formats it.
        tvMoney.setText(getResources().getString(R.string.money, Double.parseDouble(purchasePaymentBean.getTotalPrice())));
        tvPaymentMoney.setText(getResources().getString(R.string.money, Double.parseDouble(purchasePaymentBean.getTotalPrice())));

        validCarts.addAll(purchasePaymentBean.getValidCartsList());
        coupons.addAll(purchasePaymentBean.getCouponList());

        if (purchasePaymentBean.getCouponList().isEmpty()) {
            tvDiscount.setText("暂无优惠");
        } else {
            tvDiscount.setText("请选择优惠");
        }

        // Needed because validCarts was changed in place under the adapter.
        paymentAdapter.notifyDataSetChanged();

    }

    /**
     * buyCartsSuccess relies on paymentAdapter being assigned here.
     */
    @Override
    protected void initData() {
        paymentAdapter = new PurchasePaymentAdapter(R.layout.item_order_lesson, validCarts);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(paymentAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(this, 1, R.color.colorLine, 1));
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText(getResources().getString(R.string.payment_order));

        // Both extras are read before buyCarts below, because that call sends orderIds.
        if (getIntent() != null) {
            orderIds = getIntent().getExtras().getString("ids");
            source = getIntent().getExtras().getString("by");
        }

        mPresenter.buyCarts(sp.getString("deviceID"), orderIds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initToolbar so that EventBus stops delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //返回数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressManageBean.AddressBean b){
        // ThreadMode.MAIN delivers the event on the main thread, since it touches views. A null
        // name switches to the add-address child without clearing addressId; otherwise the new id
        // replaces the one from buyCartsSuccess.
        com.orhanobut.logger.Logger.d("--------b-----------:%s", new Gson().toJson(b));
        if (b.getName() != null){
            addressId = b.getId();
            viewSwitcher.setDisplayedChild(0);
            tvName.setText(b.getName());
            tvMobile.setText(b.getMobile());
            tvAddress.setText(b.getFullAddress() + " " + b.getAddressInfo());
        }else {
            viewSwitcher.setDisplayedChild(1);
        }


    }

    /**
     * type follows payType: 1 builds a WeChat PayReq from the server's fields, and any other value
     * starts the Alipay runnable. Without the WeChat client installed, the method only shows a
     * toast and returns.
     */
    @Override
    public void paymentSuccess(PaymentBean paymentBean, int type) {
        if (type == 1) {
            if (!ShareHelper.isWechatInstalled(this)) {
                ToastUtil.showShortCenter("未安装客户端");
                return;
            }
            App.wxapi.registerApp(paymentBean.getAppid());
            PayReq payReq = new PayReq();
            payReq.appId = paymentBean.getAppid();
            payReq.partnerId = paymentBean.getPartnerid();
            payReq.prepayId = paymentBean.getPrepayid();
            // A fixed value that the WeChat SDK expects for app payment; it does not come from the
            // bean.
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = paymentBean.getNoncestr();
            payReq.timeStamp = paymentBean.getTimestamp();
            payReq.sign = paymentBean.getSign();
            // Logs whether sendReq handed the request to WeChat, which is not the payment result.
            Log.w("支付结果:", App.wxapi.sendReq(payReq) + "");
        } else {
            // A new Thread keeps the runnable's work off the main thread.
            Runnable aliTaskRunnable = new PurchaseAlipayTaskRunnable(this, paymentBean);
            new Thread(aliTaskRunnable).start();
        }

    }

    /**
     * A single handler serves every bound control and branches on the view id; only the address
     * case fills the Bundle.
     */
    @OnClick({R.id.iv_left, R.id.iv_weChat, R.id.clv_address, R.id.iv_alipay, R.id.tv_add, R.id.tv_discount, R.id.tv_payment})
    public void onViewClicked(View view) {
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.iv_left:
                // Posts an empty PurchasePaymentBean before closing. A source other than "home" or
                // "direct" only closes the screen.
                EventBus.getDefault().post(new PurchasePaymentBean());
                finish();
                if (source.equals("home")){
                    startActivity(MainActivity.class);
                }else if (source.equals("direct")){
                    startActivity(DirectDetailsActivity.class);
                }

                break;
            case R.id.clv_address:
                b.putBoolean("click",false);
                startActivity(AddressListActivity.class,b);
                break;
            case R.id.iv_alipay:
                // Choosing a method records it in payType and swaps the two checkbox icons so that
                // only one looks selected.
                payType = 2;
                ivWeChat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox));
                ivAlipay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox_select));
                break;
            case R.id.tv_add:
                startActivity(GoodsAddressActivity.class);
                break;
            case R.id.tv_discount:
                // With no coupons only a toast appears; otherwise the presenter shows the popup
                // anchored on layoutRoot.
                if (coupons.isEmpty()) {
                    ToastUtil.showShort("暂无优惠");
                    return;
                }

                mPresenter.showCouponPopup(this, layoutRoot, coupons);

                break;
            case R.id.tv_payment:
                // addressId 0 and payType -1 are the unset values, and either one blocks
                // submission.
                if (addressId == 0) {
                    ToastUtil.showShort("请添加收货地址");
                    return;
                }

                if (payType == -1) {
                    ToastUtil.showShort("请选择支付方式");
                    return;
                }

                // addressId is always sent. "ids" is sent only when orderIds is not empty, and
                // couponId only when it isn't -1.
                Map<String, Object> params = new HashMap<>();
                // For addressId 12, orderIds "3,5" and no coupon, params becomes {addressId=12,
                // ids="3,5"}; payType goes as a separate argument.
                params.put("addressId", addressId);
                if (StringUtils.isNotEmpty(orderIds))
                    params.put("ids", orderIds);
                if (couponId != -1)
                    params.put("couponId", couponId);
                mPresenter.submitPayment(params, payType);
                break;
            case R.id.iv_weChat:
                payType = 1;
                ivWeChat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox_select));
                ivAlipay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox));
                break;
        }
    }

    /**
     * Replaces coupons and couponId, then renders the first coupon whose isSelect is true: its
     * subhead, and the total minus its price. Unselected coupons before it reset the labels to the
     * full total along the way. Example: total "100" with [unselected, selected price 20] shows
     * 100.0, then 80.0, and returns. With no selected coupon the labels end at the full total;
     * with an empty list they stay as they were.
     */
    @Override
    public void upData(List<PurchasePaymentBean.CouponListBean> couponList, int couponId) {
        com.orhanobut.logger.Logger.d("couponData:%s, couponId:%d", new Gson().toJson(couponList), couponId);
        coupons = couponList;
        this.couponId = couponId;

        for (PurchasePaymentBean.CouponListBean c :couponList) {
            if (c.isSelect()) {
                tvDiscount.setText(c.getSubhead());
                tvMoney.setText(getResources().getString(R.string.money, Double.parseDouble(purchaseBean.getTotalPrice()) - c.getPrice()));
                tvPaymentMoney.setText(getResources().getString(R.string.money, Double.parseDouble(purchaseBean.getTotalPrice()) - c.getPrice()));
                return;
            } else {
                tvDiscount.setText("请选择优惠");
                tvMoney.setText(getResources().getString(R.string.money, Double.parseDouble(purchaseBean.getTotalPrice())));
                tvPaymentMoney.setText(getResources().getString(R.string.money, Double.parseDouble(purchaseBean.getTotalPrice())));
            }
        }
    }
}
