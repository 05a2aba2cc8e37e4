/*
 * Binds video course sections into a catalogue list. The playing entry shows an indicator in place
 * of its chapter name, free entries are flagged, and row taps go to the item-child click listener.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.VideoDetailsBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 目录adapter
 * </pre>
 */
public class CatalogueAdapter extends BaseQuickAdapter<VideoDetailsBean.VideoCurriculumDetailsListBean, BaseViewHolder> {
    public CatalogueAdapter(int layoutResId, @Nullable List<VideoDetailsBean.VideoCurriculumDetailsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailsBean.VideoCurriculumDetailsListBean item) {
        // Whichever of the indicator and the chapter name is hidden uses INVISIBLE, not GONE, so
        // both keep their layout space.
        helper.setVisible(R.id.iv_direct1,item.isPlay());
        helper.setVisible(R.id.tv_chapter, !item.isPlay());
        helper.setText(R.id.tv_chapter, item.getName());
        helper.setText(R.id.tv_title, item.getTitle());
        // The free label shows only when status is 0.
        helper.setGone(R.id.tv_free, item.getStatus() == 0);
        helper.addOnClickListener(R.id.rootLayout);
    }
}
