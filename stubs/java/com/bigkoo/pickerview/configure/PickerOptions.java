// Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings a builder hands to its picker view, written from the app's calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/** Settings collected by a picker builder. Text sizes are in sp; 0 or null keeps the default. */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle;
    public String textContentCancel;
    public String textContentConfirm;
    public Integer textColorTitle;
    public Integer textColorCancel;
    public Integer textColorConfirm;
    public Integer textColorCenter;
    public int textSizeTitle;
    public int textSizeSubmitCancel;
    public int textSizeContent;
    /** Which of year, month, day, hours, minutes, seconds a time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
