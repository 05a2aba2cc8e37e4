/*
 * View contract for the coupon host screen, with no methods beyond BaseView.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import com.lorsario.melveto.base.BaseView;

interface MyCouponView extends BaseView {
}
