/*
 * Presenter contract with one call that shows a popup for an activity, given a ConstraintLayout, a
 * grade id and a tag value.
 */
package com.lorsario.melveto.ui.search;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;

interface SearchPopupPresenter extends IPresenter<SearchDialogView> {
    void showPopup(Activity activity, ConstraintLayout vBottom, int gradeId, int whichTag);
}
