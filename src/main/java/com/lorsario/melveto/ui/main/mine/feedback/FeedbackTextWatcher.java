/*
 * Keeps the feedback field's character counter current after each edit and trims the input against
 * the activity's maxLength.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {
  private CharSequence previousText;

  private int selectionStart;  //有效文字检索开始位置

  private int selectionEnd;

  final FeedbackActivity activity;

  FeedbackTextWatcher(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    previousText = s;   //记录原有文本
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    int charNums;
    int length = s.length();    //获取当前长度，即已经输入多少字符
    // The counter is set before any trimming below, so it shows the length as typed.
    activity.hasnum.setText(String.valueOf(length));

    selectionStart = activity.edtFeedback.getSelectionStart();
    selectionEnd = activity.edtFeedback.getSelectionEnd();
    // Trimming deletes from one character before the selection start up to the selection end,
    // writes the text back and puts the cursor at the end; setText here runs this watcher again.
    if (previousText.length() > activity.maxLength) {    //如果原有文本长度超过规定值的长度
      s.delete(selectionStart - 1, selectionEnd);
      charNums = s.length();    //获取此时的字符数量
      activity.edtFeedback.setText(s);
      activity.edtFeedback.setSelection(charNums);    //设置光标在最后即可
    }
  }
}
