/*
 * Loads one page of lecturer homepage data for the video lesson view. It sends id, type, page
 * number and page size as a parameter map to the same homepage endpoint, with
 * LecturerLessonHomepageObserverThird receiving the result.
 */
package com.lorsario.melveto.ui.lecture.lesson;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class VideoLessonPresenterImpl extends BasePresenter<LecturerLessonViewThird> implements LecturerLessonPresenterThird {
    public VideoLessonPresenterImpl(LecturerLessonViewThird baseView) {
        super(baseView);
    }

    @Override
    public void loadHomepage(int id, int type, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        addDisposable(apiServer.homepage(map), new LecturerLessonHomepageObserverThird(this, baseView));
    }
}
