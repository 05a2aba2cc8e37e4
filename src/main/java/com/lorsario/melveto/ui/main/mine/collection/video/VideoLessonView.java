/*
 * Callbacks the video grid's observers use to show a page or drop a tile.
 */
package com.lorsario.melveto.ui.main.mine.collection.video;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectLessonBean;

interface VideoLessonView extends BaseView {
    void removeLesson(int position);

    void showLessons(DirectLessonBean lessonBean);
}
