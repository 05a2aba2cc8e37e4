/*
 * Callback the refund progress screen implements to receive loaded data from
 * RefundProgressObserver.
 */
package com.lorsario.melveto.ui.main.order.progress;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.RefundProgressBean;

interface RefundProgressView extends BaseView {
    void getProgressSuccess(RefundProgressBean refundProgressBean);
}
