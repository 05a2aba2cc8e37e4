package com.lorsario.melveto.adapter;


import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.WatchHistoryBean;

import java.util.List;

/**
 * Watch history grouped by date: a date header row, then that date's videos; a tap on a video row
 * (item_layout) goes to the child-click listener.
 */
public class WatchHistoryAdapter extends BaseSectionQuickAdapter<WatchHistoryBean.DataBean, BaseViewHolder> {

    public WatchHistoryAdapter(int layoutResId, int sectionHeadResId, @Nullable List<WatchHistoryBean.DataBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, WatchHistoryBean.DataBean item) {
        // the list is a SwipeRecyclerView, which wraps each row in its menu layout
        helper.setText(R.id.tv_date, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatchHistoryBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getWatchDate());
        GlideHelper.getRequestManager(mContext).load(item.getCoverImage()).into((ImageView) helper.itemView.findViewById(R.id.iv_cover));
        helper.addOnClickListener(R.id.item_layout);
    }
}
