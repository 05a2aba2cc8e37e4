/*
 * Issues the coupon request and routes its result to a CouponObserver.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;

public class CouponPresenterImpl extends BasePresenter<CouponView> implements CouponPresenter {


    public CouponPresenterImpl(CouponView couponView) {
        super(couponView);
    }

    @Override
    public void loadCoupons() {
        // An empty map is sent as the request parameters; the request and its observer are passed
        // together to the base presenter's addDisposable.
        addDisposable(apiServer.myCoupon(new HashMap<>()), new CouponObserver(this, baseView));
    }

}
