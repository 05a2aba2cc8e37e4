/*
 * Sends each page request through addDisposable with a SignRecordObserver, which passes the data
 * to getSignRecordListSuccess and any error to showError.
 */
package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BasePresenter;

/**
 * 功能描述：签订记录
 */
public class SignRecordPresenterImpl extends BasePresenter<SignRecordView> implements SignRecordPresenter {

    public SignRecordPresenterImpl(SignRecordView baseView) {
        super(baseView);
    }

    @Override
    public void getSignRecordList(String page, String pageSize) {
        addDisposable(apiServer.getSignRecordList(page,pageSize), new SignRecordObserver(this,baseView));
    }
}
