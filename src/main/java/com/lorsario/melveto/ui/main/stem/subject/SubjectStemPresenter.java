/*
 * Actions the screen asks for: loading entries per grade and endpoint, reading grades, and
 * fetching the switch permission.
 */
package com.lorsario.melveto.ui.main.stem.subject;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

interface SubjectStemPresenter extends IPresenter<SubjectStemView> {
    void loadSubjectStem(int gradeId,String listApiName);

    void loadGrades(Context context);

    void loadGradeSwitch(Context context);
}
