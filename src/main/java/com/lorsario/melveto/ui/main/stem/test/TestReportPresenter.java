/*
 * Contract for asking for the report of one test paper by its id.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.IPresenter;

interface TestReportPresenter extends IPresenter<TestReportView> {
   void testReport(int testPaperId);
}
