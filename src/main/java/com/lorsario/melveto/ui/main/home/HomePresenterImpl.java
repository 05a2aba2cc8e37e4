/*
 * Presenter for the home screen. Network calls go through apiServer and addDisposable, each paired
 * with an observer that reports to the view. loadGradeData reads grade.json from assets with Gson
 * into two lists. students holds the first picker level, and gradesByStudent holds that student's
 * grades at the same index. GradeSwitchObserver and GradePickerListener read both lists directly.
 */
package com.lorsario.melveto.ui.main.home;

import android.content.Context;

import com.google.gson.Gson;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.GradeBean;
import com.lorsario.melveto.utils.AssetUtil;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomePresenterImpl extends BasePresenter<HomeView> implements HomePresenter {
  List<GradeBean.StudentBean> students = new ArrayList<>();
  /**
   * Row i holds the grades of students.get(i), copied in order from its edu entry.
   */
  ArrayList<ArrayList<GradeBean.StudentBean.EduBean.GradesBean>> gradesByStudent = new ArrayList<>();


  public HomePresenterImpl(HomeView baseView) {
    super(baseView);
  }

  @Override
  public void loadMessageCount() {
    addDisposable(apiServer.messageCount(new HashMap<>()), new MessageCountObserver(this,baseView));
  }

  /**
   * 搜索各类年级科目
   */
  @Override
  public void searchGradeCourse(int gradeId) {
    addDisposable(apiServer.searchGradeCourse(gradeId), new GradeCourseObserver(this, baseView));
  }

  @Override
  public void loadGradeData(Context context) {
    // 加载学段和年级
    AssetUtil assetUtil = new AssetUtil();
    String str = assetUtil.readAssetFile(context, "grade.json");
    GradeBean gradeBean = new Gson().fromJson(str, GradeBean.class);
    // Gson's fromJson yields null for null or empty input. Both lists then keep their earlier
    // contents, and a toast is shown.
    if (gradeBean == null) {
      ToastUtil.showShortCenter("初始化年级失败，请稍后再试!");
      return;
    }
    students = gradeBean.getStudent();

    // 分别取出一级和二级的标题名陈列
    for (GradeBean.StudentBean studentBean : gradeBean.getStudent()) {
      ArrayList<GradeBean.StudentBean.EduBean.GradesBean> grades = new ArrayList<>();
      for (GradeBean.StudentBean.EduBean.GradesBean gradesBean : studentBean.getEdu().getGrades()) {
        grades.add(gradesBean);
      }
      gradesByStudent.add(grades);
    }
  }

  @Override
  public void requestGradeSwitch(Context context) {
    // No base view is passed, so this observer acts only through the context given here.
    addDisposable(apiServer.gradeSwitch(new HashMap<>()), new GradeSwitchObserver(this,null,context));
  }


}
