/*
 * Callbacks the purchase observers invoke after a request succeeds: one row removed by position, a
 * loaded cart, or a batch delete done.
 */
package com.lorsario.melveto.ui.purchase;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyPurchaseBean;

/**
 * 包名:com.lorsario.melveto.ui.purchase
 */
interface MyPurchaseView extends BaseView{

    void itemDeleteSuccess(int position);

    /**
     * 购买列表
     */
    void cartListSuccess(MyPurchaseBean data);


    /**
     * 删除项目成功
     */
    void cartDeleteSuccess();
}
