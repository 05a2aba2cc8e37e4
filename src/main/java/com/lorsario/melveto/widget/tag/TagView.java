/*
 * A single-choice tag filter: a title TextView plus tag chips laid out in a FlexboxLayout.
 * Selection lives in selectMaps, keyed by each view's tag string, and "-1" stands for the title.
 * Tags come either from a layout attribute string, which setTags(String) parses and builds at
 * once, or from setTags(List), which only stores them, so notifyTag must follow. A click clears
 * every entry, selects the clicked key, reports getSelected() to the listener and then recolours
 * all views through notifyTagSelect.
 */
package com.lorsario.melveto.widget.tag;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.Styleables;
import com.lorsario.melveto.pojo.ScreenBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TagView extends FrameLayout implements View.OnClickListener {

    private TextView tvTitle;
    private FlexboxLayout flMain;
    private String mTitle;
    private String tags;
    private Context mContext;

    public interface OnClickListener {
        void onClick(String name);
    }

    private OnClickListener listener;

    /**
     * Tag id to selected flag. It is null until notifyTag runs, so getSelected, onClick and
     * notifyTagSelect depend on notifyTag being called first.
     */
    private Map<String, Boolean> selectMaps;
    private List<ScreenBean.TagBean> mData;

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    /**
     * Splits on "|" into entries and passes each entry's first and second comma fields to TagBean.
     * For example, "a,b|c,d" gives beans from ("a","b") and ("c","d"). An entry with no comma
     * throws ArrayIndexOutOfBoundsException.
     */
    private List<ScreenBean.TagBean> formatFoArray(String data) {
        String[] arr = data.split("\\|");
        List<ScreenBean.TagBean> mData = new ArrayList<>();
        for (String s : arr) {
            mData.add(new ScreenBean.TagBean(s.split(",")[0], s.split(",")[1]));
        }
        return mData;
    }

    /**
     * Views must be found before the attributes are applied, because setDefault writes to tvTitle
     * and flMain.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_tag, this);
        initView();
        initAttrs(context, attrs);
        setDefault();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Index 1 of the styleable is read as the title and index 0 as the tag string. Recycling
        // returns the TypedArray after the two reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.TagView);
        mTitle = typedArray.getString(1);
        tags = typedArray.getString(0);
        typedArray.recycle();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        flMain = findViewById(R.id.fl_tag);
    }

    private void notifyTagSelect() {
        // Unboxing relies on every key being present. "-1" and each child's tag id are all put in
        // the map by notifyTag.
        boolean isHide = selectMaps.get("-1");
        setSelectView(tvTitle, isHide);

        for (int i = 0; i < flMain.getChildCount(); i++) {
            TextView child = flMain.getChildAt(i).findViewById(R.id.tv_tag_name);
            isHide = selectMaps.get(child.getTag());
            setSelectView(child, isHide);
        }
    }

    private void setDefault() {
        setTitle(mTitle);
        setTags(tags);
    }

    /**
     * A true flag gives white text on the select background, and false gives black text on the
     * normal background.
     */
    private void setSelectView(TextView child, boolean isHide) {

        if (isHide) {
            child.setTextColor(ContextCompat.getColor(mContext, R.color.color_white_2));
            child.setBackground(ContextCompat.getDrawable(mContext, R.drawable.txt_select_grade_bg1));
        } else {
            child.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            child.setBackground(ContextCompat.getDrawable(mContext, R.drawable.txt_normal_grade_bg1));
        }
    }

    private void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        tvTitle.setText(title);
        tvTitle.setTextSize(12);
        mTitle = title;
    }

    /**
     * Concatenates every key whose value is true. Because onClick leaves exactly one true entry,
     * the result is a single id, for example "-1" right after notifyTag.
     */
    public String getSelected() {
        Iterator iterator = selectMaps.keySet().iterator();
        StringBuffer selects = new StringBuffer();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            boolean value = selectMaps.get(key);
            if (value) {
                selects.append(key);
            }
        }

        return selects.toString();
    }

    /**
     * Rebuilds from mData and starts with the title selected. With empty data it returns before
     * notifyTagSelect, so no colours are applied.
     */
    public void notifyTag() {
        flMain.removeAllViews();
        selectMaps = new HashMap<>();
        selectMaps.put("-1", true);
        tvTitle.setTag("-1");
        tvTitle.setOnClickListener(this);

        if (mData.isEmpty()) {
            return;
        }

        for (ScreenBean.TagBean tag : mData) {
            View childView = LayoutInflater.from(getContext()).inflate(R.layout.view_tag_text, null);
            TextView child = childView.findViewById(R.id.tv_tag_name);
            child.setText(tag.getTagName());
            // The tag id becomes the view tag, which onClick and notifyTagSelect read back as the
            // map key. Duplicate ids share one entry, so their chips always show the same state.
            child.setTag(tag.getTagId());
            selectMaps.put(tag.getTagId(), false);
            child.setOnClickListener(this);
            flMain.addView(childView);
        }
        notifyTagSelect();
    }

    @Override
    public void onClick(View v) {
        // Clearing every entry before setting the clicked id keeps the selection single. The
        // listener sees the new selection before the views are recoloured.
        String id = (String) v.getTag();
        Iterator<String> iterator = selectMaps.keySet().iterator();
        while (iterator.hasNext()) {
            selectMaps.put(iterator.next(), false);
        }
        selectMaps.put(id, true);
        if (listener != null) {
            listener.onClick(getSelected());
        }
        notifyTagSelect();
    }


    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setTags(String str) {
        // A null or empty string is ignored. Anything else is parsed, stored and rendered straight
        // away.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        setTags(formatFoArray(str));
        notifyTag();
    }

    public void setTags(List<ScreenBean.TagBean> mData) {
        // Only logs and stores the list without creating views. The caller must run notifyTag to
        // show it.
        Logger.d("data:%s", new Gson().toJson(mData));
        this.mData = mData;
    }
}
