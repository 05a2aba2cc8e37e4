/*
 * Presenter for the coupon host screen; it only passes the view to BasePresenter, since each
 * CouponFragment loads its own page data.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import com.lorsario.melveto.base.BasePresenter;

public class MyCouponPresenterImpl extends BasePresenter<MyCouponView> implements MyCouponPresenter {


    public MyCouponPresenterImpl(MyCouponView myCouponView) {
        super(myCouponView);
    }
}
