/*
 * Turns a two-column picker selection into a grade choice for the screen. options1 indexes the
 * presenter's students list and options2 indexes that student's list in gradesByGrade, so the two
 * lists must share order. The alias, edu code and grade code read from them go to the view's
 * selectGrade and are logged.
 */
package com.lorsario.melveto.ui.main.stem.subject;

import android.view.View;

import com.lorsario.melveto.pojo.GradeBean;

import java.util.ArrayList;

class GradePickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
  final GradeSwitchObserver outer;

  GradePickerListener(GradeSwitchObserver outer) {
    this.outer = outer;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {
    // Each value falls back to an empty string or 0 when the lists are empty; an empty grade code
    // then makes selectGrade return without changing anything.
    String filterStudent = outer.presenter.students.size() > 0 ? outer.presenter.students.get(options1).getPickerViewText() : "";
    String filterEventHandling = outer.presenter.gradesByGrade.size() > 0 && outer.presenter.gradesByGrade.get(options1).size() > 0 ? outer.presenter.gradesByGrade.get(options1).get(options2).getPickerViewText() : "";
    String tx = outer.presenter.gradesByGrade.size() > 0 && outer.presenter.gradesByGrade.get(options1).size() > 0 ? outer.presenter.gradesByGrade.get(options1).get(options2).getAlias() : "";
    if (!filterStudent.equals(filterEventHandling)) {
      String combined = filterStudent + filterEventHandling;
    }
    int eduCode = outer.presenter.students.size() > 0 ? outer.presenter.students.get(options1).getEdu().getEduCode() : 0;
    String gradeCode = outer.presenter.gradesByGrade.size() > 0 && outer.presenter.gradesByGrade.get(options1).size() > 0 ? outer.presenter.gradesByGrade.get(options1).get(options2).getGradeCode() : "";
    outer.presenter.baseView.selectGrade(tx, eduCode, gradeCode);
    com.orhanobut.logger.Logger.d("你选择年级:%s, eduCode:%s, gradeCode:%s", tx, eduCode, gradeCode);
  }
}
