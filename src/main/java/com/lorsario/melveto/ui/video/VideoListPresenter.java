/*
 * Presenter behind the video lesson list. It loads the grade tree from the grade.json asset into
 * two parallel lists, students and gradesByEdu, which the grade picker reads later. It also asks
 * the server whether grade selection is switched on, and it requests grade courses and video list
 * pages. Each reply goes to its own observer, which calls back into the view.
 */
package com.lorsario.melveto.ui.video;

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

public class VideoListPresenter extends BasePresenter<VideoLessonView> implements VideoPresenterContract {
    List<GradeBean.StudentBean> students = new ArrayList<>();
    /**
     * Row i holds the grades of students entry i; GradeSelectListener relies on that alignment.
     */
    ArrayList<ArrayList<GradeBean.StudentBean.EduBean.GradesBean>> gradesByEdu = new ArrayList<>();//该集合存放:年级


    public VideoListPresenter(VideoLessonView baseView) {
        super(baseView);
    }

    @Override
    public void searchGradeCourse(int gradeCode) {
        addDisposable(apiServer.searchGradeCourse(gradeCode), new GradeCourseObserver(this, baseView));
    }

    @Override
    public void videoList(Map<String, Object> params) {
        addDisposable(apiServer.videoList(params), new VideoListObserver(this, baseView));
    }

    @Override
    public void initGrades(Context context) {
        String data = new AssetUtil().readAssetFile(context, "grade.json");

        Gson gson = new Gson();
        GradeBean gradeBean = gson.fromJson(data, GradeBean.class);

        // Gson yields null for empty input, so a missing or empty asset stops here with a toast
        // and leaves both lists as they were.
        if (gradeBean == null) {
            ToastUtil.showShortCenter("初始化年级失败，请稍后再试!");
            return;
        }

        students = gradeBean.getStudent();


        for (GradeBean.StudentBean student : gradeBean.getStudent()) {
            ArrayList<GradeBean.StudentBean.EduBean.GradesBean> sTxt2 = new ArrayList<>();//该集合存放:年级
            for (GradeBean.StudentBean.EduBean.GradesBean g : student.getEdu().getGrades()) {
                sTxt2.add(g);
            }
            gradesByEdu.add(sTxt2);

        }
    }

    @Override
    public void checkGradeSwitch(Context context) {
        HashMap<String, Object> param = new HashMap<>();
        addDisposable(apiServer.gradeSwitch(param), new GradeSwitchObserver(this, null, context));
    }
}
