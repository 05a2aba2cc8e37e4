/*
 * Requests one page of sign records; the results reach SignRecordView.
 */
package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.IPresenter;

/**
 * 功能描述：签订记录
 */
interface SignRecordPresenter extends IPresenter<SignRecordView> {

    void getSignRecordList(String page,String pageSize);
}
