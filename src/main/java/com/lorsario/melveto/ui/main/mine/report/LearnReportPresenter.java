/*
 * Presenter contract for fetching the learning report by grade and subject.
 */
package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.IPresenter;

interface LearnReportPresenter extends IPresenter<LearnReportView> {
    void getLearnReport(String gradeId,String subjectId);
}
