/*
 * Turns purchase-screen actions into API calls and registers each call through addDisposable,
 * paired with the observer that reports its result back to the view.
 */
package com.lorsario.melveto.ui.purchase;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 包名:com.lorsario.melveto.ui.purchase
 */
public class MyPurchasePresenter extends BasePresenter<MyPurchaseView> implements MyPurchasePresenterContract
{


    public MyPurchasePresenter(MyPurchaseView view) {
        super(view);
    }

    @Override
    public void deleteCartItem(int position, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", id);
        addDisposable(apiServer.cartDelete(params), new ItemDeleteObserver(this,baseView,position));
    }

    @Override
    public void loadCartList(String token, String deviceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("deviceID", deviceId);
        addDisposable(apiServer.cartList(params), new CartListObserver(this,baseView));
    }

    @Override
    public void deleteCartItems(String deleteEd) {
        // deleteEd is sent unchanged as the ids value; nothing here splits or checks it.
        Map<String, Object> params = new HashMap<>();
        params.put("ids", deleteEd);
        addDisposable(apiServer.cartDelete(params), new CartDeleteObserver(this,baseView));
    }
}
