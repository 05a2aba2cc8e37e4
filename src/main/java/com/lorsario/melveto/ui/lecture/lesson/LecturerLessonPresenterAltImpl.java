/*
 * Puts id, type, pageNo and pageSize into a map and hands the homepage call to addDisposable with
 * a LecturerLessonHomepageObserverAlt. That observer passes the result's data to homepageSuccess,
 * or the error text to showError.
 */
package com.lorsario.melveto.ui.lecture.lesson;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class LecturerLessonPresenterAltImpl extends BasePresenter<LecturerLessonViewAlt> implements LecturerLessonPresenterAlt {

    public LecturerLessonPresenterAltImpl(LecturerLessonViewAlt baseView) {
        super(baseView);
    }

    @Override
    public void loadHomepage(int id, int type, int pageNo, int pageSize) {
        // The four arguments go in unchanged under their own names and none are range-checked
        // here, so pageNo 0 is sent as 0.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        addDisposable(apiServer.homepage(map),
                new LecturerLessonHomepageObserverAlt(this, baseView));
    }
}
