/*
 * Looks up a grade's display alias by code in a JSON asset, grade.json or grade_all.json, parsed
 * with Gson into GradeBean. Each call rereads and reparses the asset. It then walks every student
 * entry's grade list and returns the first alias whose code matches, or null if none does.
 */
package com.lorsario.melveto.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.lorsario.melveto.pojo.GradeBean;

/**
 * 年级相关工具类
 *
 */

public class GradeUtil {


    public static String getGradeAlias(Context context, String userGrade) {
        AssetUtil assetManager = new AssetUtil();

        String json = assetManager.readAssetFile(context, "grade.json");
        GradeBean gradeBean = new Gson().fromJson(json, GradeBean.class);

        for (GradeBean.StudentBean studentBean : gradeBean.getStudent()) {

            for (GradeBean.StudentBean.EduBean.GradesBean gradesBean : studentBean.getEdu().getGrades()) {
                // A null userGrade never matches, since equals(null) is false.
                if (gradesBean.getGradeCode().equals(userGrade)) {
                    return gradesBean.getAlias();
                }
            }

        }
        return null;
    }

    public static String getGradeAliasFromAll(Context context, String gradeCode) {
        AssetUtil assetManager = new AssetUtil();

        String json = assetManager.readAssetFile(context, "grade_all.json");
        GradeBean gradeBean = new Gson().fromJson(json, GradeBean.class);
        // An unreadable asset comes back from AssetUtil as an empty string, which Gson turns into
        // null, so the lookup ends here with null.
        if (gradeBean == null) {
            return null;
        }

        for (GradeBean.StudentBean studentBean : gradeBean.getStudent()) {

            for (GradeBean.StudentBean.EduBean.GradesBean gradesBean : studentBean.getEdu().getGrades()) {
                if (gradesBean.getGradeCode().equals(gradeCode)) {
                    return gradesBean.getAlias();
                }
            }

        }
        return null;
    }
}
