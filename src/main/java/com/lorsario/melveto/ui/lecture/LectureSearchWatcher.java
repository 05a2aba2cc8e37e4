/*
 * Copies the search field's full text into the activity after every edit; the other two callbacks
 * do nothing.
 */
package com.lorsario.melveto.ui.lecture;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps EducationLectureActivity.searchText in step with the search field as the user types.
 */
class LectureSearchWatcher implements TextWatcher {

    final EducationLectureActivity activity;

    LectureSearchWatcher(EducationLectureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the whole Editable each time, not just the changed range, so deletes and pastes
        // still leave searchText equal to the field, and an emptied field gives an empty string.
        activity.searchText = editable.toString();
    }
}
