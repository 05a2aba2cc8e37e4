/*
 * Callbacks that the home presenter's observers use on the screen: fill tabs with a grade's
 * curriculum, show message and cart badge counts, and apply a picked grade.
 */
package com.lorsario.melveto.ui.main.home;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.HomeBean;

import java.util.List;

interface HomeView extends BaseView {
  void searchGradeCourseSuccess(List<HomeBean.GradeCurriculumListBean> homeBeanList);
  void showBadgeCounts(int unreadMessage,int cartCount);

  void selectGrade(String alias, int eduCode, String gradeCode);
}
