/*
 * Turns a row picked in the two-level grade picker into values for the view. The first index
 * chooses an entry from presenter.students, and the second chooses a grade from the matching
 * gradeLists row. Each lookup falls back to an empty string or zero when its list is empty.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.view.View;

class GradePickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    GradePickerListener(GradeSwitchObserver observer) {
        this.owner = observer;
    }

    /**
     * Reports the picked stage and grade to the view.
     */
    @Override
    public void onOptionsSelect(int indexOn1, int indexOn2, int indexOn3, View v) {
        String province = "";
        if (owner.presenter.students.size() > 0) {
            province = owner.presenter.students.get(indexOn1).getPickerViewText();
        }

        String city = "";
        // The inner row at indexOn1 is checked before indexOn2 is used, so a stage with no grades
        // leaves the city text and code empty.
        if (owner.presenter.gradeLists.size() > 0 && owner.presenter.gradeLists.get(indexOn1).size() > 0) {
            city = owner.presenter.gradeLists.get(indexOn1).get(indexOn2).getPickerViewText();
        }

        String addressText;
        // Matching labels such as "X" and "X" give "X", not "XX". This text is only logged.
        if (province.equals(city)) {
            addressText = province;
        } else {
            addressText = province + city;
        }

        int provinceCode = 0;
        if (owner.presenter.students.size() > 0) {
            provinceCode = owner.presenter.students.get(indexOn1).getEdu().getEduCode();
        }
        String cityCode = "";
        if (owner.presenter.gradeLists.size() > 0 && owner.presenter.gradeLists.get(indexOn1).size() > 0) {
            cityCode = owner.presenter.gradeLists.get(indexOn1).get(indexOn2).getGradeCode();
        }
        // The view gets the grade label alone, the stage's edu code and the grade's code, not the
        // combined text.
        owner.presenter.baseView.selectGrade(city, provinceCode, cityCode);
        com.orhanobut.logger.Logger.d("你选择年级:%s, provinceCode:%s, cityCode:%s", addressText, provinceCode, cityCode);
    }

    final /* synthetic */ GradeSwitchObserver owner;
}
