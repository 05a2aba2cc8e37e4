/*
 * Turns a two-level picker selection into a grade choice. options1 indexes the presenter's
 * students list, and options2 indexes the matching row of gradesByStudent. The alias, edu code and
 * grade code found there are passed to the view's selectGrade. When the lists are empty, each
 * value falls back to an empty string or 0.
 */
package com.lorsario.melveto.ui.main.home;

import android.view.View;

import com.orhanobut.logger.Logger;

class GradePickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
  final GradeSwitchObserver observer;

  GradePickerListener(GradeSwitchObserver observer) {
    this.observer = observer;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {

    // 返回的分别是三个级别的选中位置
    String tmpText = "";
    // 选择的学段
    String text1 = observer.presenter.students.size() > 0 ? observer.presenter.students.get(options1).getPickerViewText() : "";
    // 选择的年级
    String text2 = observer.presenter.gradesByStudent.size() > 0 && observer.presenter.gradesByStudent.get(options1).size() > 0 ? observer.presenter.gradesByStudent.get(options1).get(options2).getPickerViewText() : "";
    // 选择的年级别名
    String alias = observer.presenter.gradesByStudent.size() > 0 && observer.presenter.gradesByStudent.get(options1).size() > 0 ? observer.presenter.gradesByStudent.get(options1).get(options2).getAlias() : "";


    if (!text1.equals(text2)) {
      tmpText = text1 + text2;
    }
    // 查询该题库下学段编码和年级编码
    int eduCode = observer.presenter.students.size() > 0 ? observer.presenter.students.get(options1).getEdu().getEduCode() : 0;
    // With no grade rows the code stays empty, and HomeFragment.selectGrade then returns without
    // changing the grade.
    String gradeCode = observer.presenter.gradesByStudent.size() > 0 && observer.presenter.gradesByStudent.get(options1).size() > 0 ? observer.presenter.gradesByStudent.get(options1).get(options2).getGradeCode() : "";

    // 选择年级
    observer.presenter.baseView.selectGrade(alias, eduCode, gradeCode);
    // The log shows the alias and codes that were just handed to selectGrade.
    Logger.d("你选择年级:%s, eduCode:%s, gradeCode:%s", alias, eduCode, gradeCode);

  }
}
