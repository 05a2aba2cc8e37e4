/*
 * Delivers the result of a video payment request. On success the view gets the payment data
 * together with the pay type the request was made with; on failure the message is toasted.
 */
package com.lorsario.melveto.ui.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.utils.ToastUtil;

class PaymentObserver extends BaseObserver<PaymentBean> {

    private final VideoPresenter videoPresenter;
    /**
     * 1 for WeChat, 2 for Alipay, as set by requestPayment.
     */
    private final int payType;

    PaymentObserver(VideoPresenter videoPresenter, BaseView baseView, int payType) {
        super(baseView);
        this.videoPresenter = videoPresenter;
        this.payType = payType;
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onSuccess(BaseModel<PaymentBean> model) {
        videoPresenter.baseView.videoPaymentSuccess(model.getData(), payType);
    }
}
