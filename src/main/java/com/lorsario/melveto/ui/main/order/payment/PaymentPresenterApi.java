package com.lorsario.melveto.ui.main.order.payment;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.pojo.PurchasePaymentBean;

import java.util.List;
import java.util.Map;

/**
 * paymentType 1 picks WeChat Pay and any other value Alipay. The coupon popup reports its choice
 * through upData, with -1 for none.
 */
interface PaymentPresenterApi extends IPresenter<PaymentView> {

    /**
     * 商品购买
     *
     * @param map         商品参数
     * @param paymentType 支付类型：1-微信支付、其他-支付宝支付
     */
    void submitPayment(Map<String, Object> map, int paymentType);

    /**
     * 显示购买商品中选择的优惠券的弹窗
     *
     * @param activity             商品购买页面
     * @param parentLayout         父部局
     * @param modelCouponListBeans 多张优惠券
     */
    void showCouponPopup(Activity activity, ConstraintLayout parentLayout, List<PurchasePaymentBean.CouponListBean> modelCouponListBeans);

    /**
     * 购物车结算
     *
     * @param deviceID deviceID
     * @param cartIds  购物车ID集合
     */
    void buyCarts(String deviceID, String cartIds);
}
