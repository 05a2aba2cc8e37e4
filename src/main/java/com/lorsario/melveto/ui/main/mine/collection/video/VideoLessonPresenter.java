/*
 * Presenter calls for the video grid: load a page, or collect one tile.
 */
package com.lorsario.melveto.ui.main.mine.collection.video;

import com.lorsario.melveto.base.IPresenter;

interface VideoLessonPresenter extends IPresenter<VideoLessonView> {
    void loadCollects(int type,int pageNo,int pageSize);
    void collectLesson(int lessonId, int type, String subType,int pos);
}
