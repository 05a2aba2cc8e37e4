/*
 * Binds one row per courseware document with its name, creation time and formatted size, and
 * reports taps on the row layout through the child-click listener.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.CourseWareBean;
import com.lorsario.melveto.utils.cache.CacheUtils;

import java.util.List;

/**
 * 功能：课件
 */
public class CourseWareAdapter extends BaseQuickAdapter<CourseWareBean.LiveCurriculumDocListBean, BaseViewHolder> {
    private int sizeDisplayMode;

    /**
     * sizeDisplayMode is fixed at construction; only 1 shows the size label, and any other value
     * removes it from layout.
     */
    public CourseWareAdapter(int layoutResId, @Nullable List<CourseWareBean.LiveCurriculumDocListBean> data,int sizeDisplayMode) {
        super(layoutResId, data);
        this.sizeDisplayMode=sizeDisplayMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseWareBean.LiveCurriculumDocListBean item) {
        helper.setText(R.id.tv_title, item.getName())
              .setText(R.id.tv_time, item.getCreateTime())
              .setText(R.id.tv_size, CacheUtils.getFormatSize(item.getSize()))
              .setGone(R.id.tv_size,sizeDisplayMode==1)
              .addOnClickListener(R.id.item_layout);
    }
}
