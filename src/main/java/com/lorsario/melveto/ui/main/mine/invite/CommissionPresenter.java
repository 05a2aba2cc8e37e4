/*
 * Requests the commission tab makes: one page of records for a month and type, and the month
 * picker.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

interface CommissionPresenter extends IPresenter<CommissionView> {
    void loadCommissions(int pageNo, int pageSize, String startTime, int type);
    void showDatePicker(Context context);
}
