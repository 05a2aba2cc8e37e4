/*
 * Sends course requests to apiServer and pairs each one with an observer that reports back to
 * CurriculumView. Every subscription is handed to addDisposable from BasePresenter.
 */
package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.ui.main.order.a.Acceptor;

public class CurriculumPresenter extends BasePresenter<CurriculumView> implements CurriculumPresenterApi, Acceptor {


    public CurriculumPresenter(CurriculumView view) {
        super(view);
    }

    @Override
    public void getCurriculumList(int page, int pageSize, String type, String condition, String condition2, String condition3) {
        // All six filter arguments go to the server unchanged, and the page arrives through
        // CurriculumListObserver.
        addDisposable(apiServer.getCurriculumList(page, pageSize, type, condition, condition2, condition3), new CurriculumListObserver(this, baseView));
    }

    @Override
    public void updateCurriculum(int id, String type, int version, int versionCode) {
        // On success only the response message reaches updateCurriculumSuccess, through
        // CurriculumUpdateObserver.
        addDisposable(apiServer.updateCurriculum(id, type, version, versionCode), new CurriculumUpdateObserver(this, baseView));
    }

}
