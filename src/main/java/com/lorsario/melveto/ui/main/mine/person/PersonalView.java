/*
 * Callbacks the presenter and its observers call on the profile screen to deliver saves, dates,
 * upload URLs and grade lists.
 */
package com.lorsario.melveto.ui.main.mine.person;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Grade;

 interface PersonalView extends BaseView {
    void savePersonalSuccess(String msg,String headUrl);

    void selectDate(String date);

    void upLoadFileSuccess(String headUrl);

    void getGradeSuccess(Grade gradeBean);
}
