/*
 * Binds each entry of a courseware menu into a CommomLineView, taking the left text from the
 * entry's name and the left icon from its skip tag. Taps on that view are reported through the
 * child-click listener.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.CourseWareBean;
import com.lorsario.melveto.widget.CommomLineView;

import java.util.List;

public class CourseWareDetailsAdapter extends BaseQuickAdapter<CourseWareBean.ShowListBean, BaseViewHolder> {


    public CourseWareDetailsAdapter(int layoutResId, @Nullable List<CourseWareBean.ShowListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseWareBean.ShowListBean item) {
        CommomLineView clv = helper.itemView.findViewById(R.id.clv);
        clv.setTvLift(item.getName());
        // Tags 1, 2 and 3 pick the courseware, info and report icons. Any other tag sets no icon,
        // so a recycled view keeps the icon from its previous entry.
        switch (item.getSkipTag()) {
            case 1:
                clv. setIconLeft(ContextCompat.getDrawable(mContext, R.mipmap.ic_learning_courseware));
                break;
            case 2:
                clv. setIconLeft(ContextCompat.getDrawable(mContext, R.mipmap.ic_learning_info));
                break;
            case 3:
                clv. setIconLeft(ContextCompat.getDrawable(mContext, R.mipmap.ic_learningreport));
                break;
        }
        helper.addOnClickListener(R.id.clv);
    }
}
