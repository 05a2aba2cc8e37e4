/*
 * Receives the result of a payment request. On error the message is shown as a short toast; on
 * success the payment data and the payType chosen in the popup go to the view's
 * educationPaymentSuccess.
 */
package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.utils.ToastUtil;

class PaymentObserver extends BaseObserver<PaymentBean> {
    final LecturePresenterImpl presenter;

    final int payType;

    PaymentObserver(LecturePresenterImpl presenter, BaseView baseView, int payType) {
        super(baseView);
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<PaymentBean> baseModel) {
        // Reaches the view through presenter.baseView, not through the view passed to the
        // constructor.
        presenter.baseView.educationPaymentSuccess(baseModel.getData(),payType);
    }
}
