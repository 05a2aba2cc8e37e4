package com.lorsario.melveto.ui.lecture;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps EducationMoreActivity.keyword in step with the search field, so pull-to-refresh and
 * load-more query what the field shows.
 */
class LectureMoreSearchWatcher implements TextWatcher {

    final EducationMoreActivity activity;

    LectureMoreSearchWatcher(EducationMoreActivity activity) {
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
        activity.keyword = editable.toString();
    }
}
