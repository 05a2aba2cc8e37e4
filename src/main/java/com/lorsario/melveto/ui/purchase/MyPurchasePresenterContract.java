/*
 * Lists what the purchase screen asks of its presenter: load the cart, delete one row, or delete
 * several ids.
 */
package com.lorsario.melveto.ui.purchase;

import com.lorsario.melveto.base.IPresenter;

/**
 * 包名:com.lorsario.melveto.ui.purchase
 */
interface MyPurchasePresenterContract extends IPresenter<MyPurchaseView> {

    void deleteCartItem(int position, int id);

    void loadCartList(String token, String deviceId);

    void deleteCartItems(String deleteEd);
}
