package com.lorsario.melveto.ui.main.order.payment;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.pojo.PurchasePaymentBean;

import java.util.List;

/**
 * paymentType comes back exactly as submitted. upData receives couponId -1 when no coupon is
 * selected.
 */
interface PaymentView extends BaseView {
    /**
     * 商品购买成功
     *
     * @param paymentBean PaymentBean
     * @param paymentType 支付类型：1-微信支付、其他-支付宝支付
     */
    void paymentSuccess(PaymentBean paymentBean, int paymentType);

    /**
     * 购物车结算成功
     *
     * @param bean   PurchasePaymentBean
     */
    void buyCartsSuccess(PurchasePaymentBean bean);

    /**
     * 更新优惠券数据
     *
     * @param couponListBeans 多张优惠券
     * @param couponId        用户选择的优惠券的id
     */
    void upData(List<PurchasePaymentBean.CouponListBean> couponListBeans, int couponId);
}
