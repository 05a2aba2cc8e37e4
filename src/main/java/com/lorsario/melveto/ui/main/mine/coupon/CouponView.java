/*
 * Callback the coupon presenter uses to deliver a loaded CouponBean to the screen.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CouponBean;

interface CouponView extends BaseView {
    void showCoupons(CouponBean couponBean);
}
