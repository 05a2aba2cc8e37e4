/*
 * Defines the presenter for the direct-lesson screen: it loads advertising, the paged lesson list,
 * the semesters of a curriculum and the lessons of a grade, and shows the filter popup that edits
 * the list's query map.
 */
package com.lorsario.melveto.ui.direct;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.pojo.ScreenBean;

import java.util.List;
import java.util.Map;

interface DirectLessonPresenter extends IPresenter<DirectLessonView> {

    void loadAdvertising();

    void showScreenPopup(Activity activity, ConstraintLayout titleContainer, List<Map<String,List<ScreenBean.TagBean>>> data, Map<String,Object> map);

    void directLessonList(Map<String,Object> map);

    void findSemester(String curriculumId);

    void gradeLesson(int type,String id);
}
