/*
 * Sends each course-page request to apiServer.CourseMoreList with its arguments in the same order.
 * It registers a CourseMoreObserver through addDisposable, so the reply reaches the view's
 * newUserCourseList, or showError on failure.
 */
package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BasePresenter;

/*=========================================================
 ***************** 「发现专区  更多课程 列表」  页面  Presenter ***********
 * 发现专区   精品课片--头部标签更多  共享课堂--班级开班即将开始更多  【 通用Presenter 】
 *=========================================================*/
public class HomeMoreCoursePresenterImpl extends BasePresenter<HomeMoreCourseView> implements HomeMoreCoursePresenter {

    public HomeMoreCoursePresenterImpl(HomeMoreCourseView baseView) {
        super(baseView);
    }

    /**=======================================================
     * 业务实现
     * ======================================================*/
    @Override
    public void getCourseMoreList(int gradeId, int currentPage, int items, String key, int typeId) {
        // The interface's prefectureId arrives here as typeId and is passed as the last API
        // argument.
        addDisposable(apiServer.CourseMoreList(gradeId, currentPage, items, key, typeId), new CourseMoreObserver(this, baseView));
    }
}
