/*
 * Presenter for the test-paper screen. It sends detection-test, paper-list and grade-switch
 * requests through apiServer, and addDisposable ties each request to its observer. It also builds
 * grade picker data from the bundled grade.json asset. loadGradeData fills students and one grade
 * row per student in the same order, and GradeSwitchObserver and GradePickerListener later read
 * these by index. So it should run before queryGradeSwitch opens the picker.
 */
package com.lorsario.melveto.ui.main.stem.test;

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

public class TestPaperPresenter extends BasePresenter<TestPaperView> implements TestPaperPresenterContract {
    /**
     * These are the first picker level. loadGradeData replaces the whole list.
     */
    List<GradeBean.StudentBean> students = new ArrayList();
    /**
     * gradeLists.get(i) holds the grades of students.get(i), which form the second picker level.
     */
    ArrayList<ArrayList<GradeBean.StudentBean.EduBean.GradesBean>> gradeLists = new ArrayList();

    public TestPaperPresenter(TestPaperView testPaperView) {
        super(testPaperView);
    }

    @Override
    public void queryDetectionTest(int grade) {
        Map<String, Object> hashMap = new HashMap<>();
        // The grade is sent to the server under the key gradeId.
        hashMap.put("gradeId", grade);
        addDisposable(apiServer.detectionTest(hashMap), new DetectionTestObserver(this, baseView));
    }

    @Override
    public void testPaperList(Map<String, Object> param) {

        addDisposable(apiServer.testPaperList(param), new TestPaperListObserver(this, baseView));
    }

    @Override
    public void loadGradeData(Context context) {
        GradeBean gradeBean;
        String assetData = new AssetUtil().readAssetFile(context, "grade.json");
        // If Gson returns null, as it does for an empty asset, a toast is shown and both lists are
        // left as they were.
        if ((gradeBean = new Gson().fromJson(assetData, GradeBean.class)) == null) {
            ToastUtil.showShortCenter("初始化年级失败，请稍后再试!");
        } else {
            students = gradeBean.getStudent();
            for (GradeBean.StudentBean studentBean : gradeBean.getStudent()) {
                ArrayList<GradeBean.StudentBean.EduBean.GradesBean> arrayList1 = new ArrayList<>();
                List<GradeBean.StudentBean.EduBean.GradesBean> grades = studentBean.getEdu().getGrades();
                for (GradeBean.StudentBean.EduBean.GradesBean gradesBean : grades) {
                    arrayList1.add(gradesBean);
                }
                // One row is added per student, in the same order as students.
                gradeLists.add(arrayList1);
            }
        }
    }

    @Override
    public void queryGradeSwitch(Context context) {

        // No view is given here. The observer keeps the context to build its picker.
        addDisposable(apiServer.gradeSwitch(new HashMap<>()), new GradeSwitchObserver(this, null, context));
    }


}
