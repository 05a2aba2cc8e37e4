/*
 * Turns a two-level picker choice into a grade selection for the video list view. The first index
 * picks an entry in the presenter's students list and the row with the same index in gradesByEdu,
 * and the second index picks a grade in that row. The label, education code, grade code and alias
 * are read from those entries, passed together to selectGrade, then logged.
 */
package com.lorsario.melveto.ui.video;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.orhanobut.logger.Logger;

import android.view.View;

import com.lorsario.melveto.pojo.GradeBean;

import java.util.ArrayList;

class GradeSelectListener implements OnOptionsSelectListener {
    private final GradeSwitchObserver owner;

    GradeSelectListener(GradeSwitchObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        //返回的分别是三个级别的选中位置
        String tx = "";
        if (owner.presenter.students.size() > 0) {
            tx = owner.presenter.students.get(option1).getPickerViewText();
        }

        String gradeStr = "";
        if (owner.presenter.gradesByEdu.size() > 0 && owner.presenter.gradesByEdu.get(option1).size() > 0) {
            gradeStr = owner.presenter.gradesByEdu.get(option1).get(option2).getPickerViewText();
        }

        // The label joins both texts unless they are equal, so a grade whose text matches its
        // parent's appears once. With empty lists both texts are empty and the label stays empty.
        if (!tx.equals(gradeStr)) {
            tx += gradeStr;
        }

        int eduCode = 0;
        if (owner.presenter.students.size() > 0) {
            eduCode = owner.presenter.students.get(option1).getEdu().getEduCode();
        }
        String gradeCode = "";
        if (owner.presenter.gradesByEdu.size() > 0 && owner.presenter.gradesByEdu.get(option1).size() > 0) {
            gradeCode = owner.presenter.gradesByEdu.get(option1).get(option2).getGradeCode();
        }
        String alias = "";
        if (owner.presenter.gradesByEdu.size() > 0 && owner.presenter.gradesByEdu.get(option1).size() > 0) {
            alias = owner.presenter.gradesByEdu.get(option1).get(option2).getAlias();
        }
        owner.presenter.baseView.selectGrade(tx, eduCode, gradeCode, alias);
        Logger.d("你选择年级:%s, eduCode:%s, gradeCode:%s, alias:%s", tx, eduCode, gradeCode, alias);
    }
}
