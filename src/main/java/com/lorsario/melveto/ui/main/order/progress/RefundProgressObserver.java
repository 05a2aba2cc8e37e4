/*
 * Receives the refund progress reply for RefundProgressPresenterImpl.loadProgress and passes its
 * data to the presenter's view through getProgressSuccess; errors become a short toast.
 */
package com.lorsario.melveto.ui.main.order.progress;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.RefundProgressBean;
import com.lorsario.melveto.utils.ToastUtil;

class RefundProgressObserver extends BaseObserver<RefundProgressBean> {
    final RefundProgressPresenterImpl presenter;

    RefundProgressObserver(RefundProgressPresenterImpl refundProgressPresenterImpl, BaseView baseView) {
        super(baseView);
        this.presenter = refundProgressPresenterImpl;
    }

    @Override
    public void onError(String str) {
        // The view gets no call on error, so the screen keeps whatever it showed before.
        ToastUtil.showShort(str);
    }

    @Override
    public void onSuccess(BaseModel<RefundProgressBean> baseModel) {
        this.presenter.baseView.getProgressSuccess(baseModel.getData());
    }
}
