package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BasePresenter;

public class ReportPresenterImpl2 extends BasePresenter<ReportView2> implements ReportPresenter2 {

    public ReportPresenterImpl2(ReportView2 reportView2) {
        super(reportView2);
    }

    @Override
    public void getLearnReport(String gradeId,String subjectId) {
        // The result returns through ReportObserver, which calls back into this presenter's
        // baseView.
        addDisposable(apiServer.getLearnReport(gradeId,subjectId), new ReportObserver(this, baseView));
    }
}
