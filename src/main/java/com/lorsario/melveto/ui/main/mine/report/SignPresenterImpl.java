package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BasePresenter;

/**
 * Every call registers its request with addDisposable, paired with an observer that routes the
 * result back to this presenter's SignView.
 */
public class SignPresenterImpl extends BasePresenter<SignView> implements SignPresenter {

    public SignPresenterImpl(SignView baseView) {
        super(baseView);
    }

    @Override
    public void loadGradeList() {
        // Goes to getGradeSuccess.
        addDisposable(apiServer.getGradeList(), new GradeObserver(this, baseView));
    }

    @Override
    public void loadSubjectList() {
        addDisposable(apiServer.getSubjectList(), new SubjectObserver(this, baseView));
    }

    @Override
    public void myQrCode() {
        addDisposable(apiServer.myQrCode(), new QrCodeObserver(this, baseView));
    }

    @Override
    public void submitApply(String name, String phone, String applyMobile, String gradeId, String subjectId) {
        // All five values are passed unchanged. The view only gets the server message back.
        addDisposable(apiServer.submitApply(name, phone, applyMobile, gradeId, subjectId), new SubmitApplyObserver(this, baseView));
    }
}
