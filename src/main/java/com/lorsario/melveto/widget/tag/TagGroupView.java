package com.lorsario.melveto.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.TagGroupItem;

import java.util.List;

/**
 * Tags wrapped over as many rows as they need. While the group is a selector (the default), a tap
 * toggles a tag's selection and reports it to the group listener; several tags may be selected.
 */
public class TagGroupView extends FlexboxLayout {
    private boolean selector = true;
    private OnGroupItemClickListener groupClickListener;

    public interface OnGroupItemClickListener {
        void onGroupItemClick(int itemPos, int key, String value, boolean isSelect);
    }

    public TagGroupView(Context context) {
        this(context, null);
    }

    public TagGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public void setGroupClickListener(OnGroupItemClickListener listener) {
        groupClickListener = listener;
    }

    /** Replaces the tags with one unselected tag per label, in list order. */
    public void addItemViews(List<TagGroupItem.LabelsListBean> labels) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (12 * density), padV = (int) (4 * density), margin = (int) (5 * density);
        for (int i = 0; i < labels.size(); i++) {
            TagGroupItem.LabelsListBean label = labels.get(i);
            TextView tag = new TextView(getContext());
            tag.setText(label.getName());
            tag.setTextSize(12);
            tag.setPadding(padH, padV, padH, padV);
            showSelected(tag, false);
            int itemPos = i;
            tag.setOnClickListener(v -> {
                if (!selector) {
                    return;
                }
                boolean selected = !tag.isSelected();
                showSelected(tag, selected);
                if (groupClickListener != null) {
                    groupClickListener.onGroupItemClick(itemPos, label.getId(), label.getName(), selected);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            addView(tag, params);
        }
    }

    private void showSelected(TextView tag, boolean selected) {
        tag.setSelected(selected);
        tag.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_white_2 : R.color.colorBlack));
        tag.setBackground(ContextCompat.getDrawable(getContext(), selected ? R.drawable.txt_select_grade_bg1 : R.drawable.txt_normal_grade_bg1));
    }
}
