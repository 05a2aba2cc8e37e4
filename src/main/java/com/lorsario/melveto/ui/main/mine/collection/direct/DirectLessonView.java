/*
 * Callbacks the direct list's observers use to show a page or drop a row.
 */
package com.lorsario.melveto.ui.main.mine.collection.direct;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectLessonBean;

interface DirectLessonView extends BaseView {
    void removeLesson(int pos);

    void showLessons(DirectLessonBean lessonBean);
}
