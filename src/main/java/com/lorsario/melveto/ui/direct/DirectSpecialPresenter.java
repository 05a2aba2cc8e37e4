/*
 * Defines the presenter for the special-lesson screen: it shows that screen's popup under a header
 * layout and requests the paged direct-lesson list for a query map.
 */
package com.lorsario.melveto.ui.direct;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;

import java.util.Map;

interface DirectSpecialPresenter extends IPresenter<DirectSpecialView> {

    void showSpecialPopup(Activity activity, ConstraintLayout headerLayout);

    //获取直播课程
    void directLessonList(Map<String,Object> map);

}
