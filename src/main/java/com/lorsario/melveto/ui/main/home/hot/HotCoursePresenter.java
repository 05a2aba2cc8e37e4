/*
 * Fetches one page of hot courses through apiServer.hotCourse2 and delivers the reply through a
 * HotCourseObserver to the list view.
 */
package com.lorsario.melveto.ui.main.home.hot;

import com.lorsario.melveto.base.BasePresenter;

public class HotCoursePresenter extends BasePresenter<HotCourseListView> implements IHotCourseListPresenter {
    public HotCoursePresenter(HotCourseListView baseView) {
        super(baseView);
    }

    @Override
    public void requestHotCourses(int gradeId, int committee, int currentPage, int pageSize, String keyword) {
        addDisposable(apiServer.hotCourse2(gradeId, currentPage, pageSize, keyword),new HotCourseObserver(this,baseView));
    }
}
