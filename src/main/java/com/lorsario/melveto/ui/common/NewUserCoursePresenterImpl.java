/*
 * Fetches a page of new-user courses by passing grade id, page, row count and search key straight
 * to apiServer.newUserCourseCommon. NewUserCourseObserver then delivers the reply to the view's
 * newUserCourseList, or to showError on failure.
 */
package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BasePresenter;

/**================================================
 *课程 《 新用户课程 》
 *=================================================*/
public class NewUserCoursePresenterImpl extends BasePresenter<NewUserCourseView> implements NewUserCoursePresenter {

    public NewUserCoursePresenterImpl(NewUserCourseView baseView) {
        super(baseView);
    }

    /**=====================================================
     * 业务实现
     * =====================================================*/
    @Override
    public void newUserCourseList(int gradeId, int currentPage, int rowsNum,String searchKey) {
        addDisposable(apiServer.newUserCourseCommon(gradeId, currentPage, rowsNum,searchKey), new NewUserCourseObserver(this, baseView));
    }
}
