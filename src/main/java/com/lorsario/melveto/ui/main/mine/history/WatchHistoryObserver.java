package com.lorsario.melveto.ui.main.mine.history;

import com.orhanobut.logger.Logger;

import com.google.gson.Gson;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.WatchHistoryBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Forwards each history page to the view. Errors only show a toast, and the view is not called.
 */
class WatchHistoryObserver extends BaseObserver<WatchHistoryBean> {
    final WatchHistoryPresenterImpl presenter;

    WatchHistoryObserver(WatchHistoryPresenterImpl _presenter, BaseView baseView) {
        super(baseView);
        presenter = _presenter;
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onSuccess(BaseModel<WatchHistoryBean> beanBaseModel) {
        // Serializes the whole payload with Gson on each success, before the view is updated.
        Logger.d("\u6d4b\u8bd5\u4e00\u4e0b:%s", new Gson().toJson(beanBaseModel.getData()));
        presenter.baseView.watchHistorySuccess(beanBaseModel.getData());
    }
}
