/*
 * Callbacks the details presenter uses to report fetched details, a completed collect, and payment
 * data together with the chosen pay mode.
 */
package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.EducationDatailsBean;
import com.lorsario.melveto.pojo.PaymentBean;

interface EducationDetailsView extends BaseView {
    void educationDetailsSuccess(EducationDatailsBean bean);
    void collectSuccess();
    void educationPaymentSuccess(PaymentBean data, int payMode);
}
