package com.lorsario.melveto.ui.main.stem.chapter;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ChapterBean;
import com.lorsario.melveto.utils.ToastUtil;

class ChapterObserver extends BaseObserver<ChapterBean> {
    final ChapterPresenterImpl presenter;

    ChapterObserver(ChapterPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    /**
     * Only shows a toast. knowledgeSuccess is not called, so the list keeps its current rows.
     */
    @Override
    public void onError(String msg) {
        ToastUtil.showShortCenter(msg);
    }

    @Override
    public void onSuccess(BaseModel<ChapterBean> data) {
        // Passes the reply's payload to the presenter's view.
        presenter.baseView.knowledgeSuccess(data.getData());
    }
}
