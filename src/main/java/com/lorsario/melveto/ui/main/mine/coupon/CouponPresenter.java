/*
 * Contract for starting the coupon load that ends in CouponView.showCoupons.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import com.lorsario.melveto.base.IPresenter;

interface CouponPresenter extends IPresenter<CouponView> {
    void loadCoupons();
}
