package com.lorsario.melveto.ui.main.stem.chapter;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ChapterBean;

class ChapterObserver extends BaseObserver<ChapterBean> {
    final ChapterPresenterImpl presenter;

    ChapterObserver(ChapterPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    /**
     * Tells the view through showError. knowledgeSuccess is not called, so the list keeps its current rows.
     */
    @Override
    public void onError(String msg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(msg);
    }

    @Override
    public void onSuccess(BaseModel<ChapterBean> data) {
        // Passes the reply's payload to the presenter's view.
        presenter.baseView.knowledgeSuccess(data.getData());
    }
}
