package com.lorsario.melveto.ui.main.mine.history;

import com.orhanobut.logger.Logger;

import com.google.gson.Gson;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.WatchHistoryBean;

/**
 * Forwards each history page to the view. Errors go to the view's showError.
 */
class WatchHistoryObserver extends BaseObserver<WatchHistoryBean> {
    final WatchHistoryPresenterImpl presenter;

    WatchHistoryObserver(WatchHistoryPresenterImpl _presenter, BaseView baseView) {
        super(baseView);
        presenter = _presenter;
    }

    @Override
    public void onError(String message) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(message);
    }

    @Override
    public void onSuccess(BaseModel<WatchHistoryBean> beanBaseModel) {
        // Serializes the whole payload with Gson on each success, before the view is updated.
        Logger.d("\u6d4b\u8bd5\u4e00\u4e0b:%s", new Gson().toJson(beanBaseModel.getData()));
        presenter.baseView.watchHistorySuccess(beanBaseModel.getData());
    }
}
