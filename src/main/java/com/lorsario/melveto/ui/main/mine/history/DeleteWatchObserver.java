/*
 * Receives the reply to the delete-history request. A failure shows a short toast, and a success
 * does nothing here, since the row left the list when the request was sent.
 */
package com.lorsario.melveto.ui.main.mine.history;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class DeleteWatchObserver extends BaseObserver {
    final WatchHistoryPresenterImpl presenter;
    DeleteWatchObserver(WatchHistoryPresenterImpl _presenter, BaseView baseView) {
        super(baseView);
        presenter = _presenter;
    }
    @Override
    public void onError(String message) { ToastUtil.showShort(message); }
    @Override
    public void onSuccess(BaseModel baseModel) {
    }
}
