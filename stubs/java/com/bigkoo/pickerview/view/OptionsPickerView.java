// Stand-in for Android-PickerView (com.bigkoo.pickerview): OptionsPickerView, written from the app's calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Linked options picker with up to three columns: the second column lists
 * options2Items.get(first), the third options3Items.get(first).get(second). An item is shown by
 * its getPickerViewText() if it has one, else by toString(). Confirming reports the three selected
 * indexes (0 for an unused or empty column).
 */
public class OptionsPickerView extends BasePickerView {

    private List<?> options1Items = Collections.emptyList();
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private NumberPicker column1;
    private NumberPicker column2;
    private NumberPicker column3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items != null ? options1Items : Collections.emptyList();
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (column1 != null) {
            refresh();
        }
    }

    @Override
    protected View createContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        column1 = addColumn(context, row);
        column2 = addColumn(context, row);
        column3 = addColumn(context, row);
        column1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshFrom(2));
        column2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshFrom(3));
        refresh();
        return row;
    }

    private NumberPicker addColumn(Context context, LinearLayout row) {
        NumberPicker column = newColumn(context);
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return column;
    }

    private void refresh() {
        fill(column1, options1Items);
        refreshFrom(2);
    }

    /** Refills the columns from the given one on, after a column before them changed. */
    private void refreshFrom(int firstColumn) {
        if (firstColumn <= 2) {
            fill(column2, at(options2Items, index(column1)));
        }
        List<? extends List<?>> thirdLevel = at(options3Items, index(column1));
        fill(column3, at(thirdLevel, index(column2)));
    }

    private static <L> L at(List<? extends L> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static int index(NumberPicker column) {
        return column.getVisibility() == View.VISIBLE ? column.getValue() : 0;
    }

    private static void fill(NumberPicker column, List<?> items) {
        if (items == null || items.isEmpty()) {
            column.setVisibility(View.GONE);
            setColumnValues(column, new String[0]);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        setColumnValues(column, labels);
        column.setVisibility(View.VISIBLE);
    }

    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            m.setAccessible(true);
            Object text = m.invoke(item);
            return text != null ? text.toString() : "";
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(index(column1), index(column2), index(column3), v);
        }
    }
}
