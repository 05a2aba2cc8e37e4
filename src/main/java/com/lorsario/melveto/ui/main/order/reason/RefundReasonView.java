/*
 * Callbacks the refund observers call on the screen: refund accepted, and reason list loaded.
 */
package com.lorsario.melveto.ui.main.order.reason;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.RefundReasonBean;

import java.util.List;

interface RefundReasonView extends BaseView {

    void orderSuccess();

    void refundReasonSuccess(List<RefundReasonBean.RefundReasonListBean> refundReasonList);
}
