/*
 * Operations the payments page asks for: a paged commission request for one status and month, and
 * a month picker.
 */
package com.lorsario.melveto.ui.main.wallet.record.payment;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

interface PaymentsPresenter extends IPresenter<PaymentsView> {
    void loadCommission(int type, int pageIndex, int pageSize, String date);

    void showDatePicker(Context mContext);
}
