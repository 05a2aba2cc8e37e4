/*
 * Sends the report request for one paper and routes the reply through TestReportObserver to the
 * view's testReportSuccess.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class TestReportPresenterImpl extends BasePresenter<TestReportView> implements TestReportPresenter {
    public TestReportPresenterImpl(TestReportView baseView) {
        super(baseView);
    }

    @Override
    public void testReport(int id) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent under the key testParperId exactly as spelled.
        map.put("testParperId", id);
        addDisposable(apiServer.testReport(map), new TestReportObserver(this, baseView));
    }
}
