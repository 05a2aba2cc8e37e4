/*
 * Section adapter for lecturer result beans whose item and header binding methods leave every row
 * as inflated, binding no data.
 */
package com.lorsario.melveto.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.pojo.LecturerDataBean;

/**
 * 讲师资料
 */

public class LecturerDataAdapter extends BaseSectionQuickAdapter<LecturerDataBean.ResultBean, BaseViewHolder> {

    /**
     * Passes zero for both the item and section-header layout ids and null for the initial data.
     */
    protected LecturerDataAdapter() {
        super(0, 0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturerDataBean.ResultBean item) {
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LecturerDataBean.ResultBean item) {
    }
}
