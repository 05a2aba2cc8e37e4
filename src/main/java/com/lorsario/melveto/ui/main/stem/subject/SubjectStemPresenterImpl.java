/*
 * Runs the screen's requests and holds the grade data its picker shows. Entry loads and the
 * grade-switch check go to the API with their observers. Grade lists are read from a bundled JSON
 * asset into two fields, which GradeSwitchObserver and GradePickerListener read through this
 * presenter.
 */
package com.lorsario.melveto.ui.main.stem.subject;

import android.content.Context;

import com.google.gson.Gson;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.GradeBean;
import com.lorsario.melveto.utils.AssetUtil;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectStemPresenterImpl extends BasePresenter<SubjectStemView> implements SubjectStemPresenter {
    List<GradeBean.StudentBean> students = new ArrayList<>();
    /**
     * Entry i holds the grades of students.get(i); the picker's second column relies on that
     * pairing.
     */
    ArrayList<ArrayList<GradeBean.StudentBean.EduBean.GradesBean>> gradesByGrade = new ArrayList<>();

    public SubjectStemPresenterImpl(SubjectStemView baseView) {
        super(baseView);
    }

    @Override
    public void loadSubjectStem(int gradeId,String listApiName) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("gradeId", gradeId);
        // listApiName names the endpoint, so one method serves all three list modes; gradeId is
        // the only parameter sent.
        addDisposable(apiServer.subjectStem(listApiName, paramsMap), new SubjectStemObserver(this, baseView));
    }

    @Override
    public void loadGrades(Context context) {
        String json = new AssetUtil().readAssetFile(context, "grade.json");
        GradeBean gradeBeans = new Gson().fromJson(json, GradeBean.class);
        // Gson returns null for an empty asset; both lists then stay empty and the picker has no
        // rows.
        if (gradeBeans == null) {
            ToastUtil.showShortCenter("初始化年级失败，请稍后再试!");
            return;
        }
        students = gradeBeans.getStudent();
        for (GradeBean.StudentBean gradeBean : gradeBeans.getStudent()) {
            ArrayList<GradeBean.StudentBean.EduBean.GradesBean> list = new ArrayList<>();
            for (GradeBean.StudentBean.EduBean.GradesBean grade : gradeBean.getEdu().getGrades()) {
                list.add(grade);
            }
            gradesByGrade.add(list);
        }
    }

    @Override
    public void loadGradeSwitch(Context context) {
        Map<String, Object> paramsMap = new HashMap<>();
        addDisposable(apiServer.gradeSwitch(paramsMap), new GradeSwitchObserver(this, null, context));
    }

}
