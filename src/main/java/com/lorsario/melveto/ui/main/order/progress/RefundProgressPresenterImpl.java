/*
 * Sends the order id under the id key to apiServer.getProgress and subscribes a
 * RefundProgressObserver, which delivers the result to this presenter's view.
 */
package com.lorsario.melveto.ui.main.order.progress;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class RefundProgressPresenterImpl extends BasePresenter<RefundProgressView> implements RefundProgressPresenter {
    public RefundProgressPresenterImpl(RefundProgressView refundProgressView) {
        super(refundProgressView);
    }

    @Override
    public void loadProgress(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", str);
        addDisposable(this.apiServer.getProgress(hashMap), new RefundProgressObserver(this, this.baseView));
    }
}
