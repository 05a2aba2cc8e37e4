/*
 * Declares the commission screen's requests: loading a page of records for a month, and showing
 * the month picker.
 */
package com.lorsario.melveto.ui.main.wallet.commission;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

interface MyCommissionPresenter extends IPresenter<MyCommissionView> {

    void loadCommissions(int status ,int pageNo,int pageSize,String startDate);
    void showDatePicker(Context context);

}
