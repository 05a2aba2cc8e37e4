package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.IPresenter;

/**
 * Each request's result comes back through the matching SignView success callback.
 */
interface SignPresenter extends IPresenter<SignView> {

    /**
     * 获取年级列表
     */
    void loadGradeList();

    /**
     * 获取学科列表
     */
    void loadSubjectList();

    /**
     * Requests QR code data. The result reaches SignView.myQrCodeSuccess.
     */
    void myQrCode();

    /**
     * 提交申请
     *
     * @param name
     * @param phone
     * @param applyMobile
     * @param gradeId
     * @param subjectId
     */
    void submitApply(String name,
                     String phone,
                     String applyMobile,
                     String gradeId,
                     String subjectId
    );
}
