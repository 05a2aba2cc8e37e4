/*
 * Fills rows for home-page labels. Each row loads the label's picture from getPicId into iv_label
 * through the shared Glide request manager and shows the label's name. Taps on ll_label go to the
 * adapter's child-click listener rather than being handled in the row.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.RecommendBean;

import java.util.List;

public class HomeLabelAdapter extends BaseQuickAdapter<RecommendBean.LabelBean, BaseViewHolder> {

    public HomeLabelAdapter(int layoutResId, @Nullable List<RecommendBean.LabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.LabelBean item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.itemView.findViewById(R.id.iv_label);
        // No placeholder or transform is applied, so the picture shows as Glide delivers it.
        GlideHelper.getRequestManager(context)
                .load(item.getPicId())
                .into(imageView);
        helper.setText(R.id.tv_label_name, item.getName());
        helper.addOnClickListener(R.id.ll_label);
    }
}
