/*
 * Each method starts one API call and hands it, through the inherited addDisposable, to its own
 * observer, which on success calls the matching AllLessonView method and on error toasts the
 * message.
 */
package com.lorsario.melveto.ui.main.course.video;

import com.lorsario.melveto.base.BasePresenter;

public class AllLessonPresenterImpl extends BasePresenter<AllLessonView> implements AllLessonPresenter {
    public AllLessonPresenterImpl(AllLessonView baseView) {
        super(baseView);
    }

    @Override
    public void loadClassHours(int stuId) {
        addDisposable(apiServer.getCurriculumHours(stuId), new ClassHourObserver(this, baseView));
    }

    @Override
    public void bannerList(String fromType) {
        addDisposable(apiServer.bannerList(fromType), new BannerObserver(this, baseView));
    }

    /**
     * Parameter names differ from the interface; the values pass through in the same order.
     */
    @Override
    public void loadCurriculumList(int orderId, String keyword, String pageNo, String pageSize, String flag) {
        addDisposable(apiServer.getCurriculumListAll(orderId, keyword, pageNo, pageSize, flag), new CurriculumListObserver(this, baseView));

    }
}
