package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.DirectDetailsBean;

import java.util.List;

/**
 * The services of a live course, one title per row, in the detail screen's service popup.
 */
public class ServiceListAdapter extends BaseQuickAdapter<DirectDetailsBean.ServicesListBean, BaseViewHolder> {
    public ServiceListAdapter(int layoutResId, @Nullable List<DirectDetailsBean.ServicesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectDetailsBean.ServicesListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
