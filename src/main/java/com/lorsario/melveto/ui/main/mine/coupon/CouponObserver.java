/*
 * Receives the coupon request result: an error becomes a short toast, and a success hands the
 * response's data to the presenter's view.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CouponBean;
import com.lorsario.melveto.utils.ToastUtil;

class CouponObserver extends BaseObserver<CouponBean> {

    private final CouponPresenterImpl presenter;

    CouponObserver(CouponPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);

    }

    @Override
    public void onSuccess(BaseModel<CouponBean> couponBeanBaseModel) {
        // The view is reached through the presenter's baseView field rather than the one given to
        // the super constructor.
        presenter.baseView.showCoupons(couponBeanBaseModel.getData());
    }
}
