/*
 * Operations the course-details screen asks of its presenter: fetch details by id, start either of
 * two payment calls for a course, and collect an item.
 */
package com.lorsario.melveto.ui.lecture;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;

interface EducationDetailsPresenter extends IPresenter<EducationDetailsView> {

    void educationDetails(int id);

    void payDirect(Activity activity, ConstraintLayout layoutContent, int courseId);

    void pay(Activity activity, ConstraintLayout layoutContent, int courseId);

    void collect(int id, int type, String lectureType);
}
