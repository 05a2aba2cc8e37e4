/*
 * View side of SignPresenter: one success callback per request, each carrying that request's
 * parsed result.
 */
package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Grade;
import com.lorsario.melveto.pojo.QrCodeBean;
import com.lorsario.melveto.pojo.Subject;

interface SignView extends BaseView {

    void getGradeSuccess(Grade grade);

    void getSubjectSuccess(Subject subject);

    /**
     * Gets the response message text, not a data payload.
     */
    void submitApplySuccess(String msg);

    void myQrCodeSuccess(QrCodeBean data);
}
