/*
 * Contract for requesting a page of hot courses by grade, page number, page size and keyword for a
 * HotCourseListView.
 */
package com.lorsario.melveto.ui.main.home.hot;

import com.lorsario.melveto.base.IPresenter;

interface IHotCourseListPresenter extends IPresenter<HotCourseListView> {
    void requestHotCourses(int gradeId, int committee, int currentPage, int pageSize, String keyword);

}
