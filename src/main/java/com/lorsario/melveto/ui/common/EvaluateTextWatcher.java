/*
 * Keeps the feedback box's character counter in step with its text, and removes input typed once
 * the text is longer than the activity's maxWords.
 */
package com.lorsario.melveto.ui.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 用户反馈 文本监听
 */
class EvaluateTextWatcher implements TextWatcher {

    private CharSequence previousText;
    private int selectionStart;
    private int selectionEnd;

    EvaluateTextWatcher(EvaluateActivity activity) {
        this.activity = activity;
    }

    final EvaluateActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Keeps the reference passed before the edit. afterTextChanged measures this to decide
        // whether to trim.
        previousText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int number = editable.length();
        // The counter shows the length after the change.
        activity.hasnum.setText(String.valueOf(number));
        // 获取光标位置
        selectionStart = activity.edtFeedback.getSelectionStart();
        selectionEnd = activity.edtFeedback.getSelectionEnd();

        // 超过 maxWords 时删除多出的输入
        if (previousText.length() > activity.maxWords) {
            editable.delete(selectionStart - 1, selectionEnd);
            // The length is read before setText so the cursor can be put back at the end of the
            // trimmed text.
            int tempSelection = editable.length();
            activity.edtFeedback.setText(editable);
            activity.edtFeedback.setSelection(tempSelection);
        }
    }
}
