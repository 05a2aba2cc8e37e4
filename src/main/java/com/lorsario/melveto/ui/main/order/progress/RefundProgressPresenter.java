/*
 * Presenter contract: load the refund progress for one order id.
 */
package com.lorsario.melveto.ui.main.order.progress;

import com.lorsario.melveto.base.IPresenter;

interface RefundProgressPresenter extends IPresenter<RefundProgressView> {
    void loadProgress(String str);
}
