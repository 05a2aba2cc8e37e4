/*
 * Turns the grid's requests into API calls, each paired with an observer that reports to the same
 * view. A page request sends type, pageNo and pageSize in a map. collectLesson passes its
 * arguments straight through and keeps pos for the reply.
 */
package com.lorsario.melveto.ui.main.mine.collection.video;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class VideoLessonPresenterImpl extends BasePresenter<VideoLessonView> implements VideoLessonPresenter {
    public VideoLessonPresenterImpl(VideoLessonView baseView) {
        super(baseView);
    }

    @Override
    public void loadCollects(int type, int pageNo, int pageSize) {
        final Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        addDisposable(apiServer.collects(map),new VideoCollectsObserver(this, baseView));
    }

    @Override
    public void collectLesson(int lessonId, int type, String subType, int pos) {
        addDisposable(apiServer.collect(lessonId,type,subType),new VideoCollectObserver(this,baseView,pos));
    }
}
