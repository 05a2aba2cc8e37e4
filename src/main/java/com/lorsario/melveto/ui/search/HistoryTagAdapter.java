/*
 * Turns each string of the list it was given into a TextView tag for a FlowLayout, inflating the
 * text_history layout once per call.
 */
package com.lorsario.melveto.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorsario.melveto.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class HistoryTagAdapter extends TagAdapter<String> {
    final SearchActivity activity;

    HistoryTagAdapter(SearchActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflating against the activity's flowLayout with attachToRoot false gives the view that
        // parent's layout params without adding it, which leaves attaching it to the caller.
        TextView txtHistory = (TextView) LayoutInflater.from(activity).inflate(R.layout.text_history, activity.flowLayout, false);
        txtHistory.setText(s);
        return txtHistory;
    }
}
