/*
 * Presenter contract for the coupon host screen, adding nothing beyond IPresenter.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import com.lorsario.melveto.base.IPresenter;

interface MyCouponPresenter extends IPresenter<MyCouponView> {


}
