/*
 * Lists what the test-paper screen asks of its presenter: grade-based and parameterised paper
 * queries, loading local grade data, and the grade-switch check.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

import java.util.Map;

interface TestPaperPresenterContract extends IPresenter<TestPaperView> {
    void queryDetectionTest(int grade);

    void testPaperList(Map<String, Object> param);

    void loadGradeData(Context context);

    void queryGradeSwitch(Context context);
}
