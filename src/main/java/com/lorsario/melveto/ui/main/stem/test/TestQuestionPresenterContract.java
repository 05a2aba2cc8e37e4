/*
 * Lists what the question screen asks of its presenter. This covers fetching a stem by chapter,
 * difficulty and source, submitting answers, collecting a question, and showing a selector popup
 * built from an activity, a layout and result strings.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;

interface TestQuestionPresenterContract extends IPresenter<TestQuestionView> {


    void queryStem(int chapter, int difficult, int source);

    void submitStem(int id, int chapter, String answers, Integer index);

    void collectQuestion(int type, boolean collect);

    void showSelectorPopup(Activity activity, ConstraintLayout clError, String[] result, int type);
}
