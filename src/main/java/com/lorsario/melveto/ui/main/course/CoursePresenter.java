/*
 * Presenter contract for the course screen, adding nothing beyond IPresenter typed to CourseView.
 */
package com.lorsario.melveto.ui.main.course;

import com.lorsario.melveto.base.IPresenter;

interface CoursePresenter extends IPresenter<CourseView> {
}
