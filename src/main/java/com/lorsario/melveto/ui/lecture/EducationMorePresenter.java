/*
 * Contract for the paged lecture screen: one call loads a page for a grade and keyword, with the
 * page number, a page size and one more int.
 */
package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.IPresenter;

interface EducationMorePresenter extends IPresenter<EducationMoreView> {
    void loadCourses(int gradeId, int pageIndex, int i, int i1, String keyword);
}
