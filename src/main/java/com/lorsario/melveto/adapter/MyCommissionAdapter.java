/*
 * Binds each commission record to a list row showing its title, amount and creation date.
 * BaseQuickAdapter calls convert with the recycled holder and the record for that position.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.MyCommissionBean;

import java.util.List;

public class MyCommissionAdapter extends BaseQuickAdapter<MyCommissionBean.CommissionRecordListBean, BaseViewHolder> {
    public MyCommissionAdapter(int layoutResId, @Nullable List<MyCommissionBean.CommissionRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommissionBean.CommissionRecordListBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // The amount is shown through String.valueOf, without the money string resource used
        // elsewhere.
        helper.setText(R.id.tv_money, String.valueOf(item.getMoney()));
        helper.setText(R.id.tv_time, item.getCreateDate());
    }
}
