/*
 * View callback that receives the learning report after the request succeeds.
 */
package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ReportBean;

interface LearnReportView extends BaseView {
    void getLearnReportSuccess(ReportBean reportBean);
}
