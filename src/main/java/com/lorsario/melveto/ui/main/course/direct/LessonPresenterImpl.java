/*
 * Carries out the lesson calendar requests. Each method calls the matching apiServer endpoint and
 * registers the result through addDisposable together with a new observer, and that observer
 * reports success to the presenter's baseView. The base class is built with the view in the
 * constructor, and the calls can run in any order.
 */
package com.lorsario.melveto.ui.main.course.direct;

import com.lorsario.melveto.base.BasePresenter;

/**
 * @类名: 课程日历P层接口实现类
 */
public class LessonPresenterImpl extends BasePresenter<LessonView> implements LessonPresenter {

    /**
     * The view handed to the base class becomes baseView, which every observer calls back on
     * success.
     */
    public LessonPresenterImpl(LessonView baseView) {
        super(baseView);
    }

    @Override
    public void getClassHour(int uid) {
        // Every method creates a fresh observer for each call, so concurrent requests do not share
        // callback state.
        addDisposable(
                apiServer.getCurriculumHours(uid),
                new ClassHourObserver(this, baseView)
        );
    }

    @Override
    public void bannerList(String type) {
        addDisposable(
                apiServer.bannerList(type),
                new BannerObserver(this, baseView)
        );
    }

    @Override
    public void getCurriculumCount(String date, int line) {
        addDisposable(
                apiServer.getCurriculumCount(date, line),
                new CurriculumCountObserver(this, baseView)
        );
    }

    @Override
    public void updateCurriculum(int uid, String date, int page, int num) {
        addDisposable(
                apiServer.updateCurriculum(uid, date, page, num),
                new UpdateCurriculumObserver(this, baseView)
        );
    }

    @Override
    public void getDayCurriculumList(int online, String kind, String dateKind, String page, String label) {
        addDisposable(
                apiServer.getDayCurriculumList(online, kind, dateKind, page, label),
                new CurriculumListObserver(this, baseView)
        );
    }
}
