/*
 * Starts each member-screen request on apiServer through addDisposable, pairing it with an
 * observer that forwards the response data to the view; hours errors are toasted, and record
 * errors go to showError.
 */
package com.lorsario.melveto.ui.main.mine.member;

import com.lorsario.melveto.base.BasePresenter;

public class MemberPresenterImpl extends BasePresenter<MemberView> implements MemberPresenter {

    public MemberPresenterImpl(MemberView baseView) {
        super(baseView);
    }

    @Override
    public void getCurriculumHours(int state) {
        addDisposable(apiServer.getCurriculumHours(state), new CurriculumHoursObserver(this, baseView));
    }

    @Override
    public void getClassHourRecord(int type,int status,String pageIndex, String pageSize) {
        addDisposable(apiServer.getClassHourRecord(type,status,pageIndex,pageSize), new ClassHourRecordObserver(this, baseView));
    }
}
