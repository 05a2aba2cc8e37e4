/*
 * Lists wrong-question entries from a test report as numbered titles, each with a count line.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.MyTestReportBean;

import java.util.List;

/**
 * 考点列表
 */
public class PointsAdapter extends BaseQuickAdapter<MyTestReportBean.WrongQuestionsListBean, BaseViewHolder> {
    public PointsAdapter(int layoutResId, @Nullable List<MyTestReportBean.WrongQuestionsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTestReportBean.WrongQuestionsListBean item) {
        // The integer addition runs before the string join, so position 0 gives 1、 followed by the
        // title.
        helper.setText(R.id.tv_title, helper.getAdapterPosition() + 1 + "、" + item.getTitle());
        helper.setText(R.id.tv_count, mContext.getResources().getString(R.string.point_count, item.getCount()));
    }
}
