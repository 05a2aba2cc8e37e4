package com.lorsario.melveto.ui.video;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorsario.melveto.base.BaseContent;

/**
 * When the search box is cleared, drops the keyword and loads the list again from the first page
 * with the other filters as they are.
 */
class SearchTextWatcher implements TextWatcher {
  final VideoLessonActivity activity;
  SearchTextWatcher(VideoLessonActivity activity) {
    this.activity = activity;
  }
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
  @Override
  public void afterTextChanged(Editable s) {
    if (s.length() == 0 && activity.searchKeyword != null) {
      activity.searchKeyword = null;
      activity.requestParams.remove("name");
      activity.requestParams.put("pageNo", BaseContent.pageIndex);
      activity.mPresenter.videoList(activity.requestParams);
    }
  }
}
