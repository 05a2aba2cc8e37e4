/*
 * Binds each test paper of a report into a row showing only its title, with no child click
 * listeners registered.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.MyTestReportBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 真题能力分析
 * </pre>
 */
public class AuthenticAdapter extends BaseQuickAdapter<MyTestReportBean.TestPaperListBean, BaseViewHolder> {

    public AuthenticAdapter(int layoutResId, @Nullable List<MyTestReportBean.TestPaperListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTestReportBean.TestPaperListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
