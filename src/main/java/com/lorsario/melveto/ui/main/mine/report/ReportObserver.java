package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ReportBean;

/**
 * Hands the result of the report fetch to the presenter's view.
 */
class ReportObserver extends BaseObserver<ReportBean> {
    final LearnReportPresenterImpl presenter;

    ReportObserver(LearnReportPresenterImpl learnReportPresenterImpl, BaseView baseView) {
        super(baseView);
        presenter = learnReportPresenterImpl;
    }

    @Override
    public void onError(String errorMsg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<ReportBean> baseModel) {
        // Loading is hidden before the data is handed over; the error path goes to the view's
        // showError.
        presenter.baseView.hideLoading();
        presenter.baseView.getLearnReportSuccess(baseModel.getData());
    }
}
