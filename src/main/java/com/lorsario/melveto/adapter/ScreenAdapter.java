/*
 * Binds each row's map of header to tag list into a header text and a TagView, and wraps the
 * adapter and holder in a ScreenTagClickListener that handles clicks on the tag view. An
 * OnTagSelectedListener, set with setListener, is kept in a package-visible field on the adapter
 * that is handed to that click listener.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.ScreenBean;
import com.lorsario.melveto.widget.tag.TagView;

import java.util.List;
import java.util.Map;

public class ScreenAdapter extends BaseQuickAdapter<Map<String, List<ScreenBean.TagBean>>, BaseViewHolder> {
    OnTagSelectedListener listener;

    public ScreenAdapter(int layoutResId, @Nullable List<Map<String, List<ScreenBean.TagBean>>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, List<ScreenBean.TagBean>> item) {
        TagView tagView = helper.itemView.findViewById(R.id.tagView);
        // Every key overwrites the same header and tag view, so a map with several keys shows only
        // the last key the map iterates. An empty map leaves the previous bind's text and tags in
        // place.
        for (String key: item.keySet()) {
            helper.setText(R.id.tv_header, key);
            tagView.setTags(item.get(key));
            tagView.notifyTag();
        }
        // A new click listener is built on each bind so that it holds the current holder, not one
        // left from an earlier position.
        tagView.setOnClickListener(new ScreenTagClickListener(this, helper));
    }

    public void setListener(OnTagSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives a tag position and its name.
     */
    public interface OnTagSelectedListener {
        void onTagSelected(int pos, String name);
    }
}
