/*
 * Declares the home presenter's operations: course search by grade, local grade loading, message
 * counts and the grade-switch request, all reporting to a HomeView.
 */
package com.lorsario.melveto.ui.main.home;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

interface HomePresenter extends IPresenter<HomeView> {

  /**
   * 搜索年级科目(首页tab科目)
   */
  void searchGradeCourse(int gradeId);

  void loadGradeData(Context context);

  void loadMessageCount();

  void requestGradeSwitch(Context context);
}
