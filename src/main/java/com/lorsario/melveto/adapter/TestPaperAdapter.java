/*
 * Binds each mock-test paper to one list row and writes only its title; BaseQuickAdapter inflates
 * the layout given to the constructor and calls convert for each row as it is bound or rebound.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.StemBean;

import java.util.List;

/**
 * Mock-test papers of SimulationTestActivity: one row per paper with its title.
 */
public class TestPaperAdapter extends BaseQuickAdapter<StemBean.TestPaperListBean, BaseViewHolder> {

    public TestPaperAdapter(int layoutResId, @Nullable List<StemBean.TestPaperListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StemBean.TestPaperListBean item) {
        // The row layout passed in must hold a view with the id tv_title.
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
