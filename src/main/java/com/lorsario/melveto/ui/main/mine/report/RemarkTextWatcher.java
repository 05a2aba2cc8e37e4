/*
 * Caps the sign page's remark field at activity.maxRemarkLength and keeps the activity's has_num
 * counter in step. beforeTextChanged saves the text as it was before each edit. afterTextChanged
 * updates the counter, then trims the edit when that saved text is over the limit.
 */
package com.lorsario.melveto.ui.main.mine.report;

import android.text.Editable;
import android.text.TextWatcher;

class RemarkTextWatcher implements TextWatcher {
	final SignActivity activity;
	private CharSequence lastText;

	RemarkTextWatcher(SignActivity signActivity) {
		activity = signActivity;
	}

	public void afterTextChanged(Editable editable) {
		int length = editable.length();
		// The counter shows the length before any trimming below.
		activity.has_num.setText(String.valueOf(length));
		int selectionStart = activity.edt_remark.getSelectionStart();
		int selectionEnd = activity.edt_remark.getSelectionEnd();
		// Drop the last typed character once the limit is exceeded
		if (lastText.length() > activity.maxRemarkLength) {
			// This removes one character before the cursor, up to the end of the selection. For
			// example, with a limit of 200 and the cursor at 201 after typing, it deletes range
			// 200..201 and leaves 200 characters.
			editable.delete(selectionStart - 1, selectionEnd);
			int selectionS = editable.length();
			// Writing the trimmed text back and selecting its length puts the cursor at the end of
			// the text.
			activity.edt_remark.setText(editable);
			activity.edt_remark.setSelection(selectionS);
		}
	}

	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		this.lastText = charSequence;
	}

	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}
}
