/*
 * Fills each address row with name, phone and the region joined directly to the detail text, marks
 * the default entry, and sends taps on the row and on its edit button to the host's item-child
 * click listener.
 */
package com.lorsario.melveto.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.AddressManageBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 地址管理adapter
 * </pre>
 */
public class AddressManageAdapter extends BaseQuickAdapter<AddressManageBean.AddressListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, AddressManageBean.AddressListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_address, item.getFullAddress() + item.getAddressInfo());
        // setVisible uses INVISIBLE rather than GONE, so the default label keeps its space; only
        // status 0 shows it.
        helper.setVisible(R.id.tv_default, item.getDefaultStatus() == 0);
        helper.addOnClickListener(R.id.layout_root);
        helper.addOnClickListener(R.id.tv_edit);
    }

    public AddressManageAdapter(int layoutResId, List<AddressManageBean.AddressListBean> data) {
        super(layoutResId, data);
    }
}
