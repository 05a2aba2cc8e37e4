package com.lorsario.melveto.ui.main.stem.subject;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.SubjectStemBean;

/**
 * Presenter callbacks. selectGrade comes from the grade picker, and subjectStemSuccess comes from
 * the subject list request.
 */
interface SubjectStemView extends BaseView {

    /**
     * 考试科目数量
     */
    void subjectStemSuccess(SubjectStemBean data);

    /**
     * 选择年级科目
     *
     * @param gradeName 年级科目名称
     * @param eduCode   考试类型
     * @param gradeCode 年级code
     */
    void selectGrade(String gradeName, int eduCode, String gradeCode);

}
