/*
 * Callbacks that the presenter and its observers use to send results to the details screen: loaded
 * details or a load failure, collect, cart and share success, and the coupon popup's final
 * selection.
 */
package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectDetailsBean;
import com.lorsario.melveto.pojo.ShareBean;

import java.util.List;
import java.util.Map;

interface DirectDetailsView extends BaseView {
    void directDetailsSuccess(DirectDetailsBean bean);

    void collectSuccess();

    void addCartSuccess();

    void directDetailsField();

    void shareDirectSuccess(ShareBean shareBean);

    void upDataMap(List<DirectDetailsBean> data, Map<Integer, Boolean> map, int selectedCouponId);
}
