// Stand-in for Android-PickerView (com.bigkoo.pickerview): TimePickerView, written from the app's calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Date/time picker: one column for each of year, month, day, hours, minutes, seconds that the
 * type flags turn on, starting at the current time. Years run from 1900 to 2100. Fields without a
 * column keep the current time's value (the day is cut to the picked month's length).
 */
public class TimePickerView extends BasePickerView {

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar start = Calendar.getInstance();
    private final NumberPicker[] columns = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker column = newColumn(context);
            columns[i] = column;
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        fill(0, MIN_YEAR, MAX_YEAR, start.get(Calendar.YEAR));
        fill(1, 1, 12, start.get(Calendar.MONTH) + 1);
        fill(2, 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, start.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, start.get(Calendar.MINUTE));
        fill(5, 0, 59, start.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldVal, newVal) -> fitDays();
        if (columns[0] != null) {
            columns[0].setOnValueChangedListener(monthChanged);
        }
        if (columns[1] != null) {
            columns[1].setOnValueChangedListener(monthChanged);
        }
        return row;
    }

    /** Labels a column min..max with its unit and selects value. */
    private void fill(int column, int min, int max, int value) {
        NumberPicker picker = columns[column];
        if (picker == null) {
            return;
        }
        String[] labels = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            labels[v - min] = (v < 10 && column > 0 ? "0" + v : String.valueOf(v)) + UNITS[column];
        }
        setColumnValues(picker, labels);
        picker.setValue(value - min);
    }

    /** Keeps the day column as long as the picked month. */
    private void fitDays() {
        if (columns[2] == null) {
            return;
        }
        int day = columns[2].getValue() + 1;
        int days = picked(false).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(2, 1, days, Math.min(day, days));
    }

    /** The picked moment; with withDay false the day is 1 (used to measure the month). */
    private Calendar picked(boolean withDay) {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (columns[0] != null) {
            c.set(Calendar.YEAR, MIN_YEAR + columns[0].getValue());
        }
        if (columns[1] != null) {
            c.set(Calendar.MONTH, columns[1].getValue());
        }
        if (withDay) {
            int day = columns[2] != null ? columns[2].getValue() + 1 : start.get(Calendar.DAY_OF_MONTH);
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        for (int i = 3; i < 6; i++) {
            if (columns[i] != null) {
                c.set(FIELDS[i], columns[i].getValue());
            }
        }
        return c;
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(picked(true).getTime(), v);
        }
    }
}
