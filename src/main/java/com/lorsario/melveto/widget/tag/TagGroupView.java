/*
 * Flexbox of TextView tags built from a list of label beans. Each tag keeps its bean as the view
 * tag, so a click can report the bean's id and name. addItemViews rebuilds all tags unselected,
 * setSelectView applies the text colour and background for a state, and onClick toggles the tapped
 * tag and passes its new state to the listener. setSelector is read on every click, so it takes
 * effect at once.
 */
package com.lorsario.melveto.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.TagGroupItem;

import java.util.List;

/**
 * Label tags laid out in wrapping rows. With the selector on, a tap toggles a tag between the
 * normal and the selected look and reports it to the group listener; with it off the tags only
 * show.
 */
public class TagGroupView extends FlexboxLayout implements View.OnClickListener {

    public interface OnGroupItemClickListener {
        /**
         * itemPos is the tag's child index; it matches the list position because the tags are the
         * only children and are added in list order.
         */
        void onGroupItemClick(int itemPos, int key, String value, boolean isSelect);
    }

    private OnGroupItemClickListener groupClickListener;
    private boolean selector = true;

    public TagGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setGroupClickListener(OnGroupItemClickListener groupClickListener) {
        this.groupClickListener = groupClickListener;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    /**
     * Replaces the tags with one per label, all unselected.
     */
    public void addItemViews(List<TagGroupItem.LabelsListBean> items) {
        removeAllViews();
        // 8 dp. At density 2 a tag gets 16 px of side padding and 8 px top and bottom, with a 16
        // px gap to the next tag.
        int pad = (int) (getResources().getDisplayMetrics().density * 8);
        for (TagGroupItem.LabelsListBean item : items) {
            TextView tag = new TextView(getContext());
            tag.setText(item.getName());
            tag.setTextSize(12);
            tag.setPadding(pad, pad / 2, pad, pad / 2);
            tag.setTag(item);
            tag.setOnClickListener(this);
            // Every tag starts unselected, so a new list drops any earlier selection.
            setSelectView(tag, false);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, pad / 2, pad, pad / 2);
            addView(tag, lp);
        }
    }

    private void setSelectView(TextView child, boolean selected) {
        child.setSelected(selected);
        // The selected flag and the look change together, so isSelected() always matches what is
        // shown.
        child.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_white_2 : R.color.colorBlack));
        child.setBackground(ContextCompat.getDrawable(getContext(),
                selected ? R.drawable.txt_select_grade_bg1 : R.drawable.txt_normal_grade_bg1));
    }

    @Override
    public void onClick(View v) {
        if (!selector) {
            return;
        }
        // Toggled before the callback so the listener receives the new state.
        setSelectView((TextView) v, !v.isSelected());
        if (groupClickListener != null) {
            // The bean that addItemViews stored on this tag.
            TagGroupItem.LabelsListBean item = (TagGroupItem.LabelsListBean) v.getTag();
            groupClickListener.onGroupItemClick(indexOfChild(v), item.getId(), item.getName(), v.isSelected());
        }
    }
}
