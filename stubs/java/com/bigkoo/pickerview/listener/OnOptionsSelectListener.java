// Stand-in for Android-PickerView (com.bigkoo.pickerview): OnOptionsSelectListener, written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called when the user confirms an options picker; unused columns report 0. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
