/*
 * Fetches the learning report for a grade and subject through apiServer. ReportObserver then hides
 * loading and hands the ReportBean to the view, or shows the error.
 */
package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BasePresenter;

public class LearnReportPresenterImpl extends BasePresenter<LearnReportView> implements LearnReportPresenter {

    public LearnReportPresenterImpl(LearnReportView learnReportView) {
        super(learnReportView);
    }

    @Override
    public void getLearnReport(String gradeId,String subjectId) {
        // addDisposable ties the request to this presenter, and the observer talks back to the
        // view through the presenter's baseView.
        addDisposable(apiServer.getLearnReport(gradeId,subjectId), new ReportObserver(this, baseView));
    }
}
