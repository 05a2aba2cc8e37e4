/*
 * Callback that receives the loaded report from the report presenter.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyTestReportBean;

interface TestReportView extends BaseView {
    void testReportSuccess(MyTestReportBean testReportBean);
}
