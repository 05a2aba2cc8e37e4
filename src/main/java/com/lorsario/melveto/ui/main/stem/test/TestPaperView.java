package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.SimulationTestTabBean;
import com.lorsario.melveto.pojo.StemBean;

interface TestPaperView extends BaseView {

    /**
     * Receives the detection test data once queryDetectionTest succeeds.
     */
    void detectionTestSuccess(SimulationTestTabBean bean);

    /**
     * Receives the paper list once testPaperList succeeds.
     */
    void testPaperListSuccess(StemBean stemList);

    /**
     * 选择年级
     * @param grade 年级
     * @param eduCode 学段code
     * @param gradeCode 年级code
     * */
    void selectGrade(String grade, int eduCode, String gradeCode);

}
